/*
 * Runs the app's start screen, which has three parts: a grid of promoted apps read from a remote
 * service, one native ad slot, and an interstitial shown before the splash screen opens. onCreate
 * builds the grid from the list cached in AdItemRepository. When that list is empty, it runs a
 * background POST whose JSON reply fills the list first. The native slot tries Facebook first,
 * then AdMob, then StartApp, and the banner image stands in until a network delivers.
 * pendingAction, set by the start button, tells the interstitial's close handler to open
 * SpleshActivity. A stored preference flag lets the download-count POST go out only once.
 */
package tsd.piano.music.pro.TSD_Ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import piano.tiles.music.keyboard.song.package_1.SpleshActivity;

import tsd.piano.music.pro.R;

import unnamed.StartupTask;
import unnamed.AdViewHolder;
import unnamed.AppSetup;
import unnamed.RecyclerItemClicks;
import unnamed.AdItemRepository;
import unnamed.AdConfig;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class AdActivityFirst extends Activity implements View.OnClickListener {


    // Native ad Start
    private static String installPrefKey = "install_pref_infius";
    /**
     * Holds the StartApp ad block. onCreate hides it, and so do both the Facebook and AdMob
     * setups. Only loadStartAppAd makes it visible.
     */
    LinearLayout startUpNativeLayout;
    /**
     * Created in onCreate whether or not ads are enabled, so onClick can always call isLoaded on
     * it. It gets an ad unit and listener only when AdConfig.adsEnabled is true.
     */
    private InterstitialAd interstitialAd;
    private Context context;
    private LinearLayout nativeAdContainer;
    /**
     * Placeholder shown at start. A successful load from any network hides it, and a StartApp
     * failure shows it again.
     */
    private ImageView bannerImage;

    private NativeAd facebookAd;
    private LinearLayout adUnitView;

    /**
     * The start button sets this to 1, and the interstitial close handler opens the splash screen
     * only when it is 1. Nothing here resets it, so every later close also opens the splash
     * screen.
     */
    private int pendingAction;
    private Button showHideButton;
    private LinearLayout privacyLayout;

    /**
     * Built as a field initializer with this activity, so it exists before onCreate runs.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Stays null until StartApp delivers at least one ad. The image and title views below stay
     * null until setImageText looks them up.
     */
    private NativeAdDetails nativeAdDetails = null;
    private ImageView freeAppImage = null;
    private TextView freeAppText = null;

    RecyclerView adRecyclerView;
    /**
     * Receives StartApp results for the request made in setImageText and fills the free-app image
     * and title.
     */
    private AdEventListener adEventListener = new AdEventListener() {

        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();    // get NativeAds list

            // Three ads are requested, but only the first is used. If the list is empty,
            // nativeAdDetails keeps its earlier value, which is null on the first load.
            if (ads.size() > 0) {
                nativeAdDetails = ads.get(0);
            }

            /** Verify that the ad was received and then show its image and title **/
            if (nativeAdDetails != null) {

                // The impression is sent before the views are checked, so it is reported even when
                // the image or title view is missing.
                nativeAdDetails.sendImpression(AdActivityFirst.this);
                if (freeAppImage != null && freeAppText != null) {
                    freeAppImage.setEnabled(true);
                    freeAppText.setEnabled(true);
                    freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    freeAppText.setText(nativeAdDetails.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // loadStartAppAd hid the banner, so a StartApp failure makes it visible again. This
            // only happens once setImageText has looked up the title view.
            if (freeAppText != null) {

                bannerImage.setVisibility(View.VISIBLE);
            }

        }
    };
    /**
     * Written only by sendDownloadCount. fetchAdList stores its reply in a local variable of the
     * same name.
     */
    String downloadResponse = "";
    /**
     * Shared by the grid adapter and its click handler. onCreate and populateAdGrid replace it
     * with the repository's list, and fetchAdList appends to it on a background thread.
     */
    ArrayList<AdItemRepository.AdItem> adItems = new ArrayList<>();
    /**
     * Taken from the reply's "success" field. The data array is read only when it equals 1.
     */
    int successCode = 0;
    // Native Ad End


    // Permission Start
    private boolean hasStoragePermission() {

        int res = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        int res1 = ContextCompat.checkSelfPermission(context, CAMERA);
        int res2 = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
        boolean granted = false;

        // Returns true when any one of the three permissions is granted. For example, camera
        // granted with both storage permissions denied gives true, so requestStoragePermission is
        // called only when all three are denied.
        if ((res == PackageManager.PERMISSION_GRANTED) || (res1 == PackageManager.PERMISSION_GRANTED) || (res2 == PackageManager.PERMISSION_GRANTED)) {
            granted = true;
        }
        return granted;

    }

    private void requestStoragePermission() {

        // The order of this array sets the order of grantResults: index 0 for write storage, 1 for
        // camera, 2 for read storage.
        String[] p = {
                WRITE_EXTERNAL_STORAGE,
                CAMERA,
                READ_EXTERNAL_STORAGE
        };

        // Request code 1 is the case matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, p, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Both branches only break, so the permission result changes nothing in this activity.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)
                    break;
            default:
                break;
            // Permission Stop
        }
    }


    private void setupFacebookAd() {
        // Hides the StartApp block so that only one native ad source shows at a time.
        startUpNativeLayout.setVisibility(View.GONE);

        facebookAd = new NativeAd(this, AdConfig.facebookNativeId);
        facebookAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {


                bannerImage.setVisibility(View.GONE);

                // Clears any earlier registration before the ad views are rebuilt and registered
                // again at the end of this callback.
                if (facebookAd.isAdLoaded()) {
                    facebookAd.unregisterView();
                }
                // Add the Ad view into the ad container.
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(AdActivityFirst.this);
                // Inflate the Ad view.
                adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                // Inflated with attachToRoot false so it takes the container's layout params, then
                // added explicitly.
                nativeAdContainer.addView(adUnitView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) adUnitView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adUnitView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adUnitView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adUnitView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adUnitView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) adUnitView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(facebookAd.getAdTitle());
                nativeAdSocialContext.setText(facebookAd.getAdSocialContext());
                nativeAdBody.setText(facebookAd.getAdBody());
                nativeAdCallToAction.setText(facebookAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(facebookAd.getAdIcon(), nativeAdIcon);


                // Download and display the cover image.
                nativeAdMedia.setNativeAd(facebookAd);
                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                // The AdChoices icon goes into a separate container found on the activity layout,
                // not inside the ad unit.
                com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(AdActivityFirst.this, facebookAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and ClickableViews
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Registers the whole container, with only the title and call-to-action given as
                // clickable views.
                facebookAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

                // On a Facebook error, the code goes straight to StartApp when both AdMob ids are
                // empty and tries AdMob otherwise.
                if (AdConfig.admobNativeId == "" && AdConfig.admobNativeFallbackId == "") {
                    loadStartAppAd();
                } else {
                    setupAdmobAd();
                }
            }


            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // Starts the asynchronous load. Everything after this point is driven by the listener
        // callbacks above.
        facebookAd.loadAd();
    }

    private void setupAdmobAd() {
        startUpNativeLayout.setVisibility(View.GONE);
        // When ads are disabled, nothing loads and StartApp is never reached from here, so the
        // slot keeps showing the banner image.
        if (AdConfig.adsEnabled) {
           AdLoader.Builder adLoaderBuilder;

            // The primary AdMob id is used when it is not empty. The fallback id is used only in
            // its absence.
            if (AdConfig.admobNativeId != "") {

                adLoaderBuilder = new AdLoader.Builder(this, AdConfig.admobNativeId);
            } else {

                adLoaderBuilder = new AdLoader.Builder(this, AdConfig.admobNativeFallbackId);
            }

            // when the AdMob app install ad is ready
            adLoaderBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appFirstInstallAd) {


                    bannerImage.setVisibility(View.GONE);
                    // Both AdMob ad kinds render into the same placeholder. removeAllViews runs
                    // before addView, so a later ad replaces an earlier one.
                    FrameLayout nativeAdPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView)
                            getLayoutInflater().inflate(R.layout.ad_app_install, null);

                    populateAppInstallAdView(appFirstInstallAd, adView);
                    nativeAdPlaceholder.removeAllViews();
                    nativeAdPlaceholder.addView(adView);


                }
            });
            // when AdMob content ad is ready
            adLoaderBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

                @Override
                public void onContentAdLoaded(NativeContentAd contentFirstAd) {
                    bannerImage.setVisibility(View.GONE);
                    FrameLayout nativeAdPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView)
                            getLayoutInflater().inflate(R.layout.ad_content, null);
                    populateContentAdView(contentFirstAd, adView);
                    nativeAdPlaceholder.removeAllViews();
                    nativeAdPlaceholder.addView(adView);
                }
            });

            // Default video options, attached so that app-install ads with video can play in their
            // MediaView.
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            // Set an AdListener for AdMob ad events.


            adLoaderBuilder.withAdListener(new AdListener() {
                // Any AdMob failure falls through to StartApp, which is the last source in the
                // chain.
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    loadStartAppAd();


                }

            });

            // Initiate a generic request to load it with an ad.
            AdLoader firstAdLoader = adLoaderBuilder.build();
            firstAdLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadStartAppAd() {

        // The banner is hidden at once and comes back only if StartApp reports a failure.
        bannerImage.setVisibility(View.GONE);

        // show the StartApp native ad block
        startUpNativeLayout.setVisibility(View.VISIBLE);
        setImageText();
    }


    private void setImageText() {
        // The image and title views must be looked up before loadAd, because adEventListener skips
        // filling views that are still null.
        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        if (freeAppText != null) {
        }

        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        if (freeAppText != null) {
        }

        // Requests three ads with their images downloaded along with them, which onReceiveAd then
        // reads through getImageBitmap.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(3)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(3), adEventListener);
    }

    /**
     * Registers each asset view with the ad view before filling it. setNativeAd comes last, after
     * every view has been assigned.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd,
                                       NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<com.google.android.gms.ads.formats.NativeAd.Image> nativeAdImageItems = nativeContentAd.getImages();
        // The first image is used only when there is one. Otherwise the image view keeps its
        // layout default.
        if (nativeAdImageItems.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nativeAdImageItems.get(0).getDrawable());
        }

        com.google.android.gms.ads.formats.NativeAd.Image nativeAdImageItem = nativeContentAd.getLogo();
        // INVISIBLE rather than GONE, so the logo's space stays in the layout.
        if (nativeAdImageItem == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(
                    nativeAdImageItem.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeContentAd);
    }

    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        // The video-end callback adds nothing beyond the default behavior.
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();

            }
        });


        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView)adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView)adView.findViewById(R.id.appinstall_image);

        // With video content, the MediaView is registered and the static image is hidden.
        // Otherwise the first image is registered and shown, and the MediaView is hidden.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        }else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
        }

        // Price, store and star rating are each set to INVISIBLE when null, so the row keeps its
        // size.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Called at startup and again after each close, so the next show has a freshly requested ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    // when activity launch
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //this will check and decide if we are to load a Facebook native ad view or Admob Native ad view setup
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adview_layout_first);


        // Must be set before AppSetup.init and before anything that reads context, such as the
        // permission check, the preference flag and the grid adapter.
        context = this;
        AppSetup.init(context);

        // load first ad list to show
        showHideButton = (Button) findViewById(R.id.show_hide_bt);
        showHideButton.setOnClickListener(this);
        privacyLayout = (LinearLayout) findViewById(R.id.ll_privacy);
        privacyLayout.setOnClickListener(this);
        // When the cache is empty, AdLoadTask fetches the list off the main thread and builds the
        // grid in onPostExecute.
        adItems = AdItemRepository.AdItem.getAll();


        if (adItems.size() > 0) {
            populateAdGrid();
        } else {

            new AdLoadTask().execute();
        }

        StartupTask.from(this).run();

        // Permissions are checked only on API levels above Lollipop, that is, from 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        }

        // These views are looked up here, before setupFacebookAd and the ad callbacks that use
        // them.
        startUpNativeLayout = (LinearLayout) findViewById(R.id.start_up_native);
        startUpNativeLayout.setVisibility(View.GONE);
        bannerImage = (ImageView) findViewById(R.id.img_banner);
        bannerImage.setVisibility(View.VISIBLE);
        interstitialAd = new InterstitialAd(this);


        if (AdConfig.adsEnabled) {

            // Any exception during interstitial setup is swallowed, which leaves the interstitial
            // without a unit id or listener.
            try {
                interstitialAd.setAdUnitId(AdConfig.admobInterstitialId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {


                        if (pendingAction == 1) {
                            Intent intent = new Intent(AdActivityFirst.this, SpleshActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        // Reloads after every close so the interstitial can be shown again.
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }
                });
                loadInterstitialAd();
            } catch (Exception ignored) {

            }
        }
        // Starts the native ad chain with Facebook. Its error handler moves on to AdMob or
        // StartApp.
        if (AdConfig.adsEnabled) {
            setupFacebookAd();
        }

        scheduleDownloadCount();
    }


    private void scheduleDownloadCount() {
        // consumeFirstRunFlag returns false only on the first call for this preferences file, so
        // the count is sent once.
        if (!consumeFirstRunFlag()) {
            new DownloadCountTask().execute();
        }
    }
    // handles the start and privacy buttons
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_hide_bt:

                // When the interstitial is ready, navigation waits for onAdClosed. Otherwise the
                // splash screen opens at once and a StartApp ad is shown.
                pendingAction = 1;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(this, SpleshActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    StartAppAd.showAd(this);
                }
                break;
            case R.id.ll_privacy:
                Intent intent = new Intent(this, AdActivityPrivacyPolicy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:

                break;
        }
    }
    // when back pressed open the exit screen

    @Override
    public void onBackPressed() {

        // Opens AdActivityLast instead of calling super, so the default back behavior does not
        // run.
        Intent intent = new Intent(getApplicationContext(), AdActivityLast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // returns whether the install was already recorded and marks it as recorded
    private boolean consumeFirstRunFlag() {

        SharedPreferences sharedPreferences = context.getSharedPreferences(AdConfig.packageName, MODE_PRIVATE);
        boolean isFirstRun = sharedPreferences.getBoolean(installPrefKey, false);
        if (!isFirstRun) {
            // commit writes the flag synchronously. Because the flag is set before the POST, a
            // failed POST is never retried.
            sharedPreferences.edit().putBoolean(installPrefKey, true).commit();
        }
        return isFirstRun;

    }

    // Download count
    private void sendDownloadCount() {
        // Create a new HttpClient and Post Header
        HttpClient httpclient = new DefaultHttpClient();
        // Posts the package name as a form field and keeps the reply body. Protocol and I/O
        // failures are ignored.
        HttpPost httppost = new HttpPost("http://adservice.example/prank_adservice/updatedownloadcount.php");

        try {

            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("packagename", AdConfig.packageName));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            downloadResponse = EntityUtils.toString(response.getEntity());
            Log.i("updateDownloadCounter: ", "" + AdConfig.packageName);

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }

    }


    private void onNoAdItems() {
        return;
    }

    private void populateAdGrid() {
        // Rereads the repository instead of trusting the field, so it picks up whatever
        // fetchAdList stored through setAll.
        adItems = AdItemRepository.AdItem.getAll();
        boolean hasAds = adItems.size() > 0;
        if (hasAds) {
            adRecyclerView = (RecyclerView) findViewById(R.id.ad_inter_recycle_view);
            adRecyclerView.setHasFixedSize(true);
            // Once frozen, the RecyclerView ignores layout requests and scrolling.
            adRecyclerView.setLayoutFrozen(true);


            // Three columns, so for example seven items fill three rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            adRecyclerView.setLayoutManager(gridLayoutManager);

            AdGridAdapter gridAdapter = new AdGridAdapter(context, adItems);
            adRecyclerView.setAdapter(gridAdapter);
            // Reads from adItems, the same list handed to the adapter, so each position matches
            // the tapped cell.
            RecyclerItemClicks.addTo(adRecyclerView).setOnItemClickListener(new RecyclerItemClicks.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    openMarketLink(adItems.get(position).getAppName(), adItems.get(position).getPackageName());
                }
            });
        } else {
            onNoAdItems();
        }
    }

    private void openMarketLink(String name, String packageName) {
        // Tries the market scheme first. If no activity can handle it, the web store page for the
        // same package id opens instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // create ad grid
    public class AdGridAdapter extends RecyclerView.Adapter {

        /**
         * Replaced in the constructor by the activity's list, so the adapter and the click handler
         * share one list.
         */
        ArrayList<AdItemRepository.AdItem> items = new ArrayList<>();
        Context context;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemView always returns an AdViewHolder.
            bindItemView((AdViewHolder) holder, position);
        }

        public AdGridAdapter(Context context, ArrayList<AdItemRepository.AdItem> adItems) {
            items = adItems;
            this.context = context;
        }

        public AdViewHolder createItemView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adview_listitem, parent, false);
            return new AdViewHolder(view);
        }

        public void bindItemView(AdViewHolder holder, int position) {
            AdItemRepository.AdItem adItem = items.get(position);

            // Picasso loads the icon URL asynchronously into the holder's icon view, using the
            // outer activity's context.
            Picasso.with(AdActivityFirst.this.context).load(adItem.getAppIcon()).into(holder.iconView);
            holder.nameView.setText(adItem.getAppName());
            // setTextSize with a bare float is measured in sp.
            holder.nameView.setTextSize(12f);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    // fetch the ad list from the server
    private void fetchAdList() {
        // Create a new HttpClient and Post Header
        HttpClient httpclient = new DefaultHttpClient();
        // Posts the package name and parses a JSON object with "success" and a "data" array of
        // apps.
        HttpPost httppost = new HttpPost("http://adservice.example/prank_adservice/getalladswithadid.php");

        try {

            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);

            nameValuePairs.add(new BasicNameValuePair("packagename", AdConfig.packageName));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpclient.execute(httppost);
            String downloadResponse = EntityUtils.toString(response.getEntity());
            Log.i("getAdDataExit:", "" + context.getPackageName());
            Log.i("Response AdPopup: ", "" + downloadResponse);

            JSONObject jsonObject = new JSONObject(downloadResponse);
            // getInt throws JSONException when "success" is missing. The catch below absorbs it
            // and leaves the list unchanged.
            successCode = jsonObject.getInt("success");

            if (successCode == 1) {

                JSONArray productList = jsonObject.getJSONArray("data");

                // adsEnabled is rewritten from the reply. For example, an empty data array sets it
                // to false for every later check, such as in setupAdmobAd.
                if (productList.length() == 0) {
                    AdConfig.adsEnabled = false;
                } else {
                    AdConfig.adsEnabled = true;
                }
                for (int i = 0; i < productList.length(); i++) {
                    if (productList == null) {
                        AdConfig.adsEnabled = false;
                    } else {
                        AdConfig.adsEnabled = true;
                    }
                    // Each entry needs app_name, package_name and app_icon. A missing field throws
                    // and ends the loop, but items already added stay in the list.
                    JSONObject pObj = productList.getJSONObject(i);
                    String appName = pObj.getString("app_name");
                    String packageName = pObj.getString("package_name");
                    String app_icon = pObj.getString("app_icon");
                    AdItemRepository.AdItem item = new AdItemRepository.AdItem();
                    item.setAppName(appName);
                    item.setPackageName(packageName);
                    item.setAppIcon(app_icon);
                    adItems.add(item);
                    // The whole shared list is stored back into the repository after each item.
                    AdItemRepository.AdItem.setAll(adItems);
                }
            }

        } catch (ClientProtocolException e) {

        } catch (IOException | JSONException e) {

        }
    }

    /**
     * Fetches the ad list on a worker thread, then builds the grid on the main thread in
     * onPostExecute.
     */
    class AdLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchAdList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            populateAdGrid();
        }
    }

    /**
     * Sends the download count on a worker thread and does nothing with the result afterward.
     */
    class DownloadCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            sendDownloadCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
