/*
 * Binds once to a remote AIDL service to hand it a Bundle, then lets go. When the connection comes
 * up, it copies the stored intent's extras into a new Bundle, sends it through the service stub,
 * and unbinds through the context that ServiceHost exposes for the given host.
 */
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import e.p.aidl.McsSdkService;
import app.push.util.Logger2;

public class RemoteServiceConnection implements ServiceConnection {
    public final ServiceHost host;
    public final Intent intent;

    public RemoteServiceConnection(ServiceHost host, Intent intent) {
        super();

        this.host = host;
        this.intent = intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Hand the intent's extras to the bound service, then unbind right away
        Bundle extras = new Bundle();
        extras.putAll(intent.getExtras());
        // Both the stub conversion and the remote call sit inside the try, so any failure is only
        // logged and the unbind below still runs.
        try {
            McsSdkService mcsService = McsSdkService.Stub.asInterface(service);
            mcsService.sendBundle(extras);
        } catch (Exception e) {
            Logger2.log("bindMcsService exception:" + e);
        }

        Context context = ServiceHost.getContext(host);
        // Unbinding right after the send makes each connection one-shot, so the binding does not
        // stay open after delivery.
        context.unbindService(this);
    }

    /**
     * No reference to the service is kept after onServiceConnected, so there is nothing to clear
     * on disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // ignored
    }
}
