/*
 * Ordinals are reported as error-type codes, so reordering constants changes the numbers sent.
 */
package e.q.a.quicklogin.error;

public enum ErrorType {
    NET_REQUEST_ERROR,
    DNS_PARSER_ERROR,
    CONNECTION_ERROR,
    REQUEST_TIMEOUT,
    NET_SWITCH_TIMEOUT,
    RETURN_DATA_ERROR,
    SDK_INTERNAL_EXCEPTION,
    OTHER
    
}
