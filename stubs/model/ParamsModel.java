// Stand-in for the payments SDK's parameter model (not served): its values as a request map.
package model;

import java.util.Map;

public interface ParamsModel {
    Map toParamMap();
}
