/*
 * Called after each purchase with the bought upgrade, or with null from the booster list.
 */
package pl.mb.money.data;

public interface UpdateAdapterListener {
    void onUpdateClick(UpdateItem updateItem);
}
