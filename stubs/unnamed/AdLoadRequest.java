/*
 * Stand-in for the ad service's load request, built by its Builder.
 */
package unnamed;

public class AdLoadRequest {

    private AdLoadRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
