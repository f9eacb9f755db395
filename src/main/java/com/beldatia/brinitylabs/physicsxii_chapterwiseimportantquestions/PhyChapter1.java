/*
 * Shows a fixed list of eighteen network images with a banner ad and a temporary progress bar.
 * onCreateView sets the activity title and inflates the layout, and onViewCreated finds the ad and
 * image views, requests an ad, shows the bar, schedules its hiding and hands each address to Glide
 * for its matching view. The Handler and AdView are kept in fields only so that onDestroyView can
 * cancel the pending hide and release the ad, which means onDestroyView depends on onViewCreated
 * having run first.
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

public class PhyChapter1 extends Fragment {

    /**
     * Kept past onViewCreated so that onDestroyView can destroy the same ad instance it loaded.
     */
    private AdView mAdView;
    /**
     * Created in onViewCreated on the main thread, so its delayed task runs on that thread's
     * looper and may touch views.
     */
    private Handler handler;

    public PhyChapter1() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title is set on each view creation, so returning to this fragment restores it after
        // another screen has changed it.
        getActivity().setTitle("Electric Charges and Fields");
        return inflater.inflate(R.layout.fragment_phy_chapter1, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdView = view.findViewById(R.id.adView);
        // An AdRequest built with no options carries no targeting; loadAd starts the request
        // asynchronously and the ad appears in the view when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each lookup must match an id in fragment_phy_chapter1; a missing id would give null and
        // make the matching Glide call below fail.
        ImageView CH1_img1 = view.findViewById(R.id.ch1_img1);
        ImageView CH1_img2 = view.findViewById(R.id.ch1_img2);
        ImageView CH1_img3 = view.findViewById(R.id.ch1_img3);
        ImageView CH1_img4 = view.findViewById(R.id.ch1_img4);
        ImageView CH1_img5 = view.findViewById(R.id.ch1_img5);
        ImageView CH1_img6 = view.findViewById(R.id.ch1_img6);
        ImageView CH1_img7 = view.findViewById(R.id.ch1_img7);
        ImageView CH1_img8 = view.findViewById(R.id.ch1_img8);
        ImageView CH1_img9 = view.findViewById(R.id.ch1_img9);
        ImageView CH1_img10 = view.findViewById(R.id.ch1_img10);
        ImageView CH1_img11 = view.findViewById(R.id.ch1_img11);
        ImageView CH1_img12 = view.findViewById(R.id.ch1_img12);
        ImageView CH1_img13 = view.findViewById(R.id.ch1_img13);
        ImageView CH1_img14 = view.findViewById(R.id.ch1_img14);
        ImageView CH1_img15 = view.findViewById(R.id.ch1_img15);
        ImageView CH1_img16 = view.findViewById(R.id.ch1_img16);
        ImageView CH1_img17 = view.findViewById(R.id.ch1_img17);
        ImageView CH1_img18 = view.findViewById(R.id.ch1_img18);
        // Declared final because the anonymous Runnable below captures it, and Java requires
        // captured locals to be effectively final.
        final ProgressBar progressBar;

        progressBar = view.findViewById(R.id.progressBar);
        // The bar is shown on every view creation and hidden only by the timer below; nothing here
        // ties its visibility to the image loads finishing.
        progressBar.setVisibility(View.VISIBLE);

        // Hide the ProgressBar after 25.5 seconds
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Runs once, 25500 ms after posting, unless onDestroyView removes it first.
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);

        // Index i feeds image view i + 1, so the array needs one entry per view in the same order:
        // imgs[0] goes to CH1_img1 and imgs[17] to CH1_img18.
        final String imgs[] = {"http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-01.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-02.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-03.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-04.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-05.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-06.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-07.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-08.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-09.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-10.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-11.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-12.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-13.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-14.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-15.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-16.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-17.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter1/Chapter1-18.jpg"};

        // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause and
        // clear with the fragment; each call fetches and decodes in the background and sets the
        // bitmap when done.
        Glide.with(this).load(imgs[0]).into(CH1_img1);
        Glide.with(this).load(imgs[1]).into(CH1_img2);
        Glide.with(this).load(imgs[2]).into(CH1_img3);
        Glide.with(this).load(imgs[3]).into(CH1_img4);
        Glide.with(this).load(imgs[4]).into(CH1_img5);
        Glide.with(this).load(imgs[5]).into(CH1_img6);
        Glide.with(this).load(imgs[6]).into(CH1_img7);
        Glide.with(this).load(imgs[7]).into(CH1_img8);
        Glide.with(this).load(imgs[8]).into(CH1_img9);
        Glide.with(this).load(imgs[9]).into(CH1_img10);
        Glide.with(this).load(imgs[10]).into(CH1_img11);
        Glide.with(this).load(imgs[11]).into(CH1_img12);
        Glide.with(this).load(imgs[12]).into(CH1_img13);
        Glide.with(this).load(imgs[13]).into(CH1_img14);
        Glide.with(this).load(imgs[14]).into(CH1_img15);
        Glide.with(this).load(imgs[15]).into(CH1_img16);
        Glide.with(this).load(imgs[16]).into(CH1_img17);
        Glide.with(this).load(imgs[17]).into(CH1_img18);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback on this handler, so the hide task cannot run
        // against a torn-down view or hold it in memory until the delay ends.
        handler.removeCallbacksAndMessages(null);
        // Releases the ad loaded in onViewCreated; a new ad view and request are made if the view
        // is created again.
        mAdView.destroy();
    }
}
