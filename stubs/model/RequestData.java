// Stand-in for the payments SDK's request data type (not served); no member is called.
package model;

public class RequestData {
}
