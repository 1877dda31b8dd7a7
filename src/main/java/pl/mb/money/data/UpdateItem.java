package pl.mb.money.data;

public class UpdateItem {
    //cena, przyrost na sekunde, ile kupiono
    public long cost, gain;
    public int count;
    public boolean show;

    public UpdateItem(int nr) {
        cost = 15 * (long) Math.pow(8, nr);
        gain = (long) Math.pow(5, nr);
    }
}
