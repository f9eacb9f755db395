/*
 * Shows one chapter's question sheets as 42 downloaded images, together with a banner ad and a
 * progress indicator that is hidden on a timer. onCreateView sets the activity title and inflates
 * the layout. onViewCreated then loads the banner, looks up the image views, shows the progress
 * bar and schedules its hiding, and hands each image address to Glide for its matching view. The
 * handler and ad view fields are filled in onViewCreated and released in onDestroyView, so
 * onDestroyView depends on onViewCreated having run first for the same view.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Fragment placed into the activity's content area; the navigation drawer creates a new instance
 * each time this chapter is chosen.
 */
public class PhyChapter9 extends Fragment {
    /**
     * Banner view from the inflated layout, assigned in onViewCreated and destroyed in
     * onDestroyView so the ad is released along with the view.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Carries the delayed progress-bar hide. It is kept as a field so onDestroyView can cancel
     * whatever is still pending on it.
     */
    private Handler handler;
    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change, so this must stay public and take no arguments.
     */
    public PhyChapter9() {
        // Required empty public constructor
    }
    /**
     * Sets the host activity's title before returning the layout; getActivity() is available here
     * because a fragment only creates its view while attached.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getActivity().setTitle("Ray Optics");
        // The returned view is the one onViewCreated receives, so every id looked up there must
        // exist in this layout.
        return inflater.inflate(R.layout.fragment_phy_chapter9, null);

    }
    /**
     * Runs after onCreateView returns; all view wiring is done against the passed view.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires the layout to contain adView, otherwise the loadAd call below throws
        // NullPointerException.
        mAdView = view.findViewById(R.id.adView);
        // A default request with no extras. The banner loads asynchronously and does not hold up
        // the image setup that follows.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each lookup assumes the id is bound to an ImageView; any other widget type there throws
        // ClassCastException. Views ch9_img1 to ch9_img42 pair with imageUrls by position below.
        ImageView image1 = view.findViewById(R.id.ch9_img1);
        ImageView image2 = view.findViewById(R.id.ch9_img2);
        ImageView image3 = view.findViewById(R.id.ch9_img3);
        ImageView image4 = view.findViewById(R.id.ch9_img4);
        ImageView image5 = view.findViewById(R.id.ch9_img5);
        ImageView image6 = view.findViewById(R.id.ch9_img6);
        ImageView image7 = view.findViewById(R.id.ch9_img7);
        ImageView image8 = view.findViewById(R.id.ch9_img8);
        ImageView image9 = view.findViewById(R.id.ch9_img9);
        ImageView image10 = view.findViewById(R.id.ch9_img10);
        ImageView image11 = view.findViewById(R.id.ch9_img11);
        ImageView image12 = view.findViewById(R.id.ch9_img12);
        ImageView image13 = view.findViewById(R.id.ch9_img13);
        ImageView image14 = view.findViewById(R.id.ch9_img14);
        ImageView image15 = view.findViewById(R.id.ch9_img15);
        ImageView image16 = view.findViewById(R.id.ch9_img16);
        ImageView image17 = view.findViewById(R.id.ch9_img17);
        ImageView image18 = view.findViewById(R.id.ch9_img18);
        ImageView image19 = view.findViewById(R.id.ch9_img19);
        ImageView image20 = view.findViewById(R.id.ch9_img20);
        ImageView image21 = view.findViewById(R.id.ch9_img21);
        ImageView image22 = view.findViewById(R.id.ch9_img22);
        ImageView image23 = view.findViewById(R.id.ch9_img23);
        ImageView image24 = view.findViewById(R.id.ch9_img24);
        ImageView image25 = view.findViewById(R.id.ch9_img25);
        ImageView image26 = view.findViewById(R.id.ch9_img26);
        ImageView image27 = view.findViewById(R.id.ch9_img27);
        ImageView image28 = view.findViewById(R.id.ch9_img28);
        ImageView image29 = view.findViewById(R.id.ch9_img29);
        ImageView image30 = view.findViewById(R.id.ch9_img30);
        ImageView image31 = view.findViewById(R.id.ch9_img31);
        ImageView image32 = view.findViewById(R.id.ch9_img32);
        ImageView image33 = view.findViewById(R.id.ch9_img33);
        ImageView image34 = view.findViewById(R.id.ch9_img34);
        ImageView image35 = view.findViewById(R.id.ch9_img35);
        ImageView image36 = view.findViewById(R.id.ch9_img36);
        ImageView image37 = view.findViewById(R.id.ch9_img37);
        ImageView image38 = view.findViewById(R.id.ch9_img38);
        ImageView image39 = view.findViewById(R.id.ch9_img39);
        ImageView image40 = view.findViewById(R.id.ch9_img40);
        ImageView image41 = view.findViewById(R.id.ch9_img41);
        // Last lookup. Adding a sheet means a new view id here, a new address in imageUrls and a
        // new Glide call, all at the same position.
        ImageView image42 = view.findViewById(R.id.ch9_img42);

        // Shown at once and hidden purely by time, not by image loading. It disappears after 25500
        // ms (25.5 s) whether or not the images have arrived, and stays up that long even if they
        // all load sooner.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);  //To show ProgressBar
        // A Handler built without a looper binds to the calling thread's looper, and onViewCreated
        // runs on the main thread, so the posted runnable also runs there, where views may be
        // changed.
        handler = new Handler();
        // The runnable captures the final progressBar local. If the view is destroyed within the
        // 25.5 s, onDestroyView removes the runnable before it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so the bar also gives up its space in the layout.
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);
        // Address i goes to view image(i+1): index 0 feeds image1 and index 41 feeds image42, so
        // the array needs at least 42 entries or the last calls throw
        // ArrayIndexOutOfBoundsException. The trailing comma after the last entry is legal Java
        // and adds no element, so the length stays 42.
        String[] imageUrls = new String[]
                {
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-01.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-02.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-03.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-04.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-05.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-06.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-07.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-08.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-09.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-10.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-11.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-12.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-13.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-14.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-15.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-16.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-17.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-18.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-19.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-20.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-21.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-22.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-23.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-24.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-25.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-26.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-27.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-28.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-29.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-30.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-31.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-32.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-33.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-34.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-35.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-36.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-37.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-38.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-39.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-40.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-41.jpg",
                        "http://www.study-portal.example/assets/img/classxii/physics/chapters/Chapter9/Chapter9-42.jpg",

                };
        // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause when it
        // stops and are cleared when it is destroyed. Each call returns at once and the picture
        // fills in when its download finishes. Example: imageUrls[8] ends in Chapter9-09 and goes
        // into image9.
        Glide.with(this).load(imageUrls[0]).into(image1);
        Glide.with(this).load(imageUrls[1]).into(image2);
        Glide.with(this).load(imageUrls[2]).into(image3);
        Glide.with(this).load(imageUrls[3]).into(image4);
        Glide.with(this).load(imageUrls[4]).into(image5);
        Glide.with(this).load(imageUrls[5]).into(image6);
        Glide.with(this).load(imageUrls[6]).into(image7);
        Glide.with(this).load(imageUrls[7]).into(image8);
        Glide.with(this).load(imageUrls[8]).into(image9);
        Glide.with(this).load(imageUrls[9]).into(image10);
        Glide.with(this).load(imageUrls[10]).into(image11);
        Glide.with(this).load(imageUrls[11]).into(image12);
        Glide.with(this).load(imageUrls[12]).into(image13);
        Glide.with(this).load(imageUrls[13]).into(image14);
        Glide.with(this).load(imageUrls[14]).into(image15);
        Glide.with(this).load(imageUrls[15]).into(image16);
        Glide.with(this).load(imageUrls[16]).into(image17);
        Glide.with(this).load(imageUrls[17]).into(image18);
        Glide.with(this).load(imageUrls[18]).into(image19);
        Glide.with(this).load(imageUrls[19]).into(image20);
        Glide.with(this).load(imageUrls[20]).into(image21);
        Glide.with(this).load(imageUrls[21]).into(image22);
        Glide.with(this).load(imageUrls[22]).into(image23);
        Glide.with(this).load(imageUrls[23]).into(image24);
        Glide.with(this).load(imageUrls[24]).into(image25);
        Glide.with(this).load(imageUrls[25]).into(image26);
        Glide.with(this).load(imageUrls[26]).into(image27);
        Glide.with(this).load(imageUrls[27]).into(image28);
        Glide.with(this).load(imageUrls[28]).into(image29);
        Glide.with(this).load(imageUrls[29]).into(image30);
        Glide.with(this).load(imageUrls[30]).into(image31);
        Glide.with(this).load(imageUrls[31]).into(image32);
        Glide.with(this).load(imageUrls[32]).into(image33);
        Glide.with(this).load(imageUrls[33]).into(image34);
        Glide.with(this).load(imageUrls[34]).into(image35);
        Glide.with(this).load(imageUrls[35]).into(image36);
        Glide.with(this).load(imageUrls[36]).into(image37);
        Glide.with(this).load(imageUrls[37]).into(image38);
        Glide.with(this).load(imageUrls[38]).into(image39);
        Glide.with(this).load(imageUrls[39]).into(image40);
        Glide.with(this).load(imageUrls[40]).into(image41);
        // Final pairing, index 41 into image42. Each request is independent, so a failed download
        // affects only its own view while the others still load.
        Glide.with(this).load(imageUrls[41]).into(image42);

    }

    /**
     * Runs when the fragment's view is torn down, including when another chapter replaces it in
     * the content area.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so the hide
        // runnable cannot run against a view that has been torn down.
        handler.removeCallbacksAndMessages(null);
        // Releases the banner looked up in onViewCreated, after the superclass has handled the
        // view teardown.
        mAdView.destroy();
    }
}
