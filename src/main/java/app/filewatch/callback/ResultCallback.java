/*
 * Contract for receiving a DiffResult and forwarding activity results.
 */
package app.filewatch.callback;

import android.content.Intent;

public interface ResultCallback {
    void onResult(DiffResult result);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
