/*
 * Builds eight upgrades, with only the first one shown.
 */
package pl.mb.money.data;

//ulepszenia jednej waluty
public class UpdateList {
    public UpdateItem[] array = new UpdateItem[8];

    public UpdateList() {
        // Upgrade i costs 15·8^i and gains 5^i, so upgrade 2 costs 960 and gains 25.
        for (int i = 0; i < array.length; i++) array[i] = new UpdateItem(i);
        array[0].show = true;
    }
}
