/*
 * Extends the API client contract with notifications for disconnection and for status changes.
 */
package app.api;

import api.Api;
import impl.ClientStatus;

public interface ClientCallbacks extends Api.Client {
    void onDisconnected();

    void onStatusChanged(ClientStatus status);
}
