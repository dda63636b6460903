// Stand-in for Google's ads video options and their builder.
package unnamed;

public class NativeAdOptions {

    public static class NativeAdOptionsBuilder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
