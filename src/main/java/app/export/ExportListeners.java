/*
 * ExportStarter builds one of these per export and stores it on the session; only error uses a
 * WebViewFactoryAdapter holder.
 */
package app.export;

import holders.ListenerHolder;

/**
 * The export session's listeners: progress, the finished file, the error and the cancel.
 */
public final class ExportListeners {
    public ListenerHolder progress;
    public ListenerHolder file;
    public WebViewFactoryAdapter error;
    public ListenerHolder cancel;
}
