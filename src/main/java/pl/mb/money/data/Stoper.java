/*
 * Prints the milliseconds elapsed since construction to standard output on each stop call.
 */
package pl.mb.money.data;

//mierzy czas od utworzenia
public class Stoper {
    long start = System.currentTimeMillis();

    public void stop() {
        System.out.println("stoper " + (System.currentTimeMillis() - start) + " ms");
    }
}
