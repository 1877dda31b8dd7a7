/*
 * Called on the request thread when a TopList.execute download or upload finishes.
 */
package pl.mb.money.data.top;

public interface TopListListener {
    void onTopListDownloadComplite();
    void onTopListUploadComplite();
}
