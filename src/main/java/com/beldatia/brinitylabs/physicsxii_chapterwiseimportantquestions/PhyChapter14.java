/*
 * Shows forty remote JPEG images in one layout, together with a banner ad and a progress spinner.
 * onCreateView sets the host activity's title and inflates the layout. onViewCreated then loads
 * the ad, starts a timer that hides the spinner, and gives each image URL to Glide for the
 * ImageView with the matching number. The Handler and AdView are kept as fields because
 * onDestroyView, which Android calls after onViewCreated when the view is torn down, must cancel
 * the pending timer and destroy the ad through them.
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
 * Each instance owns one view at a time, and the two fields below are reassigned on every
 * onViewCreated, so they always refer to the latest view's ad and timer.
 */
public class PhyChapter14 extends Fragment {

    /**
     * Assigned in onViewCreated from the inflated layout and destroyed in onDestroyView; between
     * those calls it holds the banner bound to the current view.
     */
    @Nullable
    private AdView mAdView;
    /**
     * The no-argument Handler binds to the Looper of the thread running onViewCreated, which is
     * the main thread for fragment callbacks, so the delayed runnable runs there and may change
     * views.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Runs on every view creation, so the activity title is set again whenever this fragment's
        // view is rebuilt.
        getActivity().setTitle("Semiconductor Electronics");

        // The layout must contain adView, progressBar and ch14_img1 to ch14_img40, since
        // onViewCreated looks up each of these by id and calls methods on the result.
        return inflater.inflate(R.layout.fragment_phy_chapter14, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /** Banner ADS **/
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the ads SDK fetches and shows the banner asynchronously.
        mAdView.loadAd(adRequest);

        // The number in each id is one more than its index in imgs below: ch14_img1 gets imgs[0]
        // and ch14_img40 gets imgs[39].
        ImageView ch14img1 = view.findViewById(R.id.ch14_img1);
        ImageView ch14img2 = view.findViewById(R.id.ch14_img2);
        ImageView ch14img3 = view.findViewById(R.id.ch14_img3);
        ImageView ch14img4 = view.findViewById(R.id.ch14_img4);
        ImageView ch14img5 = view.findViewById(R.id.ch14_img5);
        ImageView ch14img6 = view.findViewById(R.id.ch14_img6);
        ImageView ch14img7 = view.findViewById(R.id.ch14_img7);
        ImageView ch14img8 = view.findViewById(R.id.ch14_img8);
        ImageView ch14img9 = view.findViewById(R.id.ch14_img9);
        ImageView ch14img10 = view.findViewById(R.id.ch14_img10);
        ImageView ch14img11 = view.findViewById(R.id.ch14_img11);
        ImageView ch14img12 = view.findViewById(R.id.ch14_img12);
        ImageView ch14img13 = view.findViewById(R.id.ch14_img13);
        ImageView ch14img14 = view.findViewById(R.id.ch14_img14);
        ImageView ch14img15 = view.findViewById(R.id.ch14_img15);
        ImageView ch14img16 = view.findViewById(R.id.ch14_img16);
        ImageView ch14img17 = view.findViewById(R.id.ch14_img17);
        ImageView ch14img18 = view.findViewById(R.id.ch14_img18);
        ImageView ch14img19 = view.findViewById(R.id.ch14_img19);
        ImageView ch14img20 = view.findViewById(R.id.ch14_img20);

        // Second group of twenty, ids 21 to 40, which pair with imgs[20] to imgs[39].
        ImageView ch14img21 = view.findViewById(R.id.ch14_img21);
        ImageView ch14img22 = view.findViewById(R.id.ch14_img22);
        ImageView ch14img23 = view.findViewById(R.id.ch14_img23);
        ImageView ch14img24 = view.findViewById(R.id.ch14_img24);
        ImageView ch14img25 = view.findViewById(R.id.ch14_img25);
        ImageView ch14img26 = view.findViewById(R.id.ch14_img26);
        ImageView ch14img27 = view.findViewById(R.id.ch14_img27);
        ImageView ch14img28 = view.findViewById(R.id.ch14_img28);
        ImageView ch14img29 = view.findViewById(R.id.ch14_img29);
        ImageView ch14img30 = view.findViewById(R.id.ch14_img30);
        ImageView ch14img31 = view.findViewById(R.id.ch14_img31);
        ImageView ch14img32 = view.findViewById(R.id.ch14_img32);
        ImageView ch14img33 = view.findViewById(R.id.ch14_img33);
        ImageView ch14img34 = view.findViewById(R.id.ch14_img34);
        ImageView ch14img35 = view.findViewById(R.id.ch14_img35);
        ImageView ch14img36 = view.findViewById(R.id.ch14_img36);
        ImageView ch14img37 = view.findViewById(R.id.ch14_img37);
        ImageView ch14img38 = view.findViewById(R.id.ch14_img38);
        ImageView ch14img39 = view.findViewById(R.id.ch14_img39);
        ImageView ch14img40 = view.findViewById(R.id.ch14_img40);

        // Declared final so the anonymous Runnable below can capture it.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        /** When the page loads, set progressbar to Visible **/
        progressBar.setVisibility(View.VISIBLE);

        //Hides the progressbar after a fixed delay
        int loadTime = 25500;
        // loadTime is in milliseconds, so the spinner stays for 25.5 seconds whatever the image
        // downloads are doing; it is not hidden when Glide finishes.
        handler = new Handler();
        // postDelayed queues the runnable once, and it holds a reference to progressBar until it
        // runs or onDestroyView removes it.
        handler.postDelayed(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, loadTime);

        // Forty URLs in page order; the array position, not the filename, decides which ImageView
        // each one fills.
        String[] imgs = new String[]{
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-01.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-02.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-03.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-04.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-05.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-06.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-07.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-08.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-09.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-10.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-11.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-12.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-13.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-14.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-15.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-16.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-17.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-18.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-19.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-20.jpg",

                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-21.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-22.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-23.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-24.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-25.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-26.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-27.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-28.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-29.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-30.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-31.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-32.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-33.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-34.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-35.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-36.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-37.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-38.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-39.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter14/Chapter14-40.jpg",
        };

        // Glide.with(this) ties each request to this fragment's lifecycle, so Glide pauses and
        // clears the loads as the fragment stops or is destroyed; each call returns immediately
        // and the image appears when its download completes.
        Glide.with(this).load(imgs[0]).into(ch14img1);
        Glide.with(this).load(imgs[1]).into(ch14img2);
        Glide.with(this).load(imgs[2]).into(ch14img3);
        Glide.with(this).load(imgs[3]).into(ch14img4);
        Glide.with(this).load(imgs[4]).into(ch14img5);
        Glide.with(this).load(imgs[5]).into(ch14img6);
        Glide.with(this).load(imgs[6]).into(ch14img7);
        Glide.with(this).load(imgs[7]).into(ch14img8);
        Glide.with(this).load(imgs[8]).into(ch14img9);
        Glide.with(this).load(imgs[9]).into(ch14img10);
        Glide.with(this).load(imgs[10]).into(ch14img11);
        Glide.with(this).load(imgs[11]).into(ch14img12);
        Glide.with(this).load(imgs[12]).into(ch14img13);
        Glide.with(this).load(imgs[13]).into(ch14img14);
        Glide.with(this).load(imgs[14]).into(ch14img15);
        Glide.with(this).load(imgs[15]).into(ch14img16);
        Glide.with(this).load(imgs[16]).into(ch14img17);
        Glide.with(this).load(imgs[17]).into(ch14img18);
        Glide.with(this).load(imgs[18]).into(ch14img19);
        Glide.with(this).load(imgs[19]).into(ch14img20);

        // Indices 20 to 29 fill ch14_img21 to ch14_img30, keeping the index-plus-one pairing used
        // above.
        Glide.with(this).load(imgs[20]).into(ch14img21);
        Glide.with(this).load(imgs[21]).into(ch14img22);
        Glide.with(this).load(imgs[22]).into(ch14img23);
        Glide.with(this).load(imgs[23]).into(ch14img24);
        Glide.with(this).load(imgs[24]).into(ch14img25);
        Glide.with(this).load(imgs[25]).into(ch14img26);
        Glide.with(this).load(imgs[26]).into(ch14img27);
        Glide.with(this).load(imgs[27]).into(ch14img28);
        Glide.with(this).load(imgs[28]).into(ch14img29);
        Glide.with(this).load(imgs[29]).into(ch14img30);

        // Last ten, indices 30 to 39, which fill ch14_img31 to ch14_img40 and use up the whole
        // array.
        Glide.with(this).load(imgs[30]).into(ch14img31);
        Glide.with(this).load(imgs[31]).into(ch14img32);
        Glide.with(this).load(imgs[32]).into(ch14img33);
        Glide.with(this).load(imgs[33]).into(ch14img34);
        Glide.with(this).load(imgs[34]).into(ch14img35);
        Glide.with(this).load(imgs[35]).into(ch14img36);
        Glide.with(this).load(imgs[36]).into(ch14img37);
        Glide.with(this).load(imgs[37]).into(ch14img38);
        Glide.with(this).load(imgs[38]).into(ch14img39);
        Glide.with(this).load(imgs[39]).into(ch14img40);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, which cancels the
        // spinner-hiding runnable if the 25.5 seconds have not elapsed, so it never touches a view
        // that has been torn down.
        handler.removeCallbacksAndMessages(null);
        // Releases the banner found for the view being destroyed; the next onViewCreated finds and
        // loads a new one.
        mAdView.destroy();
    }
}
