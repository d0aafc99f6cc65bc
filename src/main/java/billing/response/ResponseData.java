/*
 * Holds a mutable int code and message. The two constructors set the same fields and differ only
 * in argument order.
 */
package billing.response;

public final class ResponseData {

    public int code;
    public String message;

    public ResponseData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResponseData(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
