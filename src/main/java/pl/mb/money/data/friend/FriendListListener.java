/*
 * Called on the download thread when new friend score rows are in FriendList.list.
 */
package pl.mb.money.data.friend;

public interface FriendListListener {
    void onFriendListDownloaded();
}
