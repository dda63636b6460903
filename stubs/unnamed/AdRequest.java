// Stand-in for Google's ads AdRequest and its builder.
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequestBuilder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
