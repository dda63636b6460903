// Stand-in for Google's ads NativeAdOptions and their builder.
package unnamed;

public class AdLoaderOptions {

    public static class AdLoaderOptionsBuilder {
        public AdLoaderOptionsBuilder setNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoaderOptions build() {
            return new AdLoaderOptions();
        }
    }
}
