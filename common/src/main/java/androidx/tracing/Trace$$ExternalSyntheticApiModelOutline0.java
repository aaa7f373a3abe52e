/*
 * Static helpers that each construct one Android platform object: new builders for ad-services
 * deletion requests, topics requests and WebView tracing configuration, or a WebMessage; they hold
 * no state and need no call order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static /* synthetic */ GetTopicsRequest.Builder m_2() {
        return new GetTopicsRequest.Builder();
    }

    public static /* synthetic */ TracingConfig.Builder m_3() {
        return new TracingConfig.Builder();
    }

    /**
     * Hands the string and the port array to the WebMessage constructor as they are.
     */
    public static /* synthetic */ WebMessage m(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    public static /* synthetic */ void m_4() {
    }
}
