package unnamed;

public final class NetworkResponse {
    public final int code;
    public final HeaderList headers;
    /** Null when the response has no body. */
    public final ResponsePayload body;

    public NetworkResponse(int code, HeaderList headers, ResponsePayload body) {
        this.code = code;
        this.headers = headers;
        // Callers must check body for null before reading or closing it.
        this.body = body;
    }
}
