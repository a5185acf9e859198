/*
 * Stand-in for the ad service's request (an outside ad SDK, not rebuilt here): an empty request.
 */
package unnamed;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
