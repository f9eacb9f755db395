/*
 * Loads chapter six's 22 question pages from the web into fixed ImageViews, with an ad banner and
 * a timed progress indicator. onCreateView supplies the title and layout. onViewCreated fetches
 * the ad, starts a main-thread timer that hides the progress bar after 25.5 seconds, and queues
 * one Glide load per image. The handler and ad view are shared through fields with onDestroyView,
 * which cancels the timer and destroys the ad, so these steps must happen in that lifecycle order.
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

public class PhyChapter6 extends Fragment {

    /**
     * Holds the banner between view creation and destruction so it can be destroyed along with the
     * view.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Kept as a field only so onDestroyView can reach the pending callback.
     */
    private Handler handler;

    /**
     * Returns a new view each time; the title string here is what the activity shows while this
     * chapter is open.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Electromagnetic Induction");
        // The inflated root is not attached here; the fragment framework places it in the
        // container.
        return inflater.inflate(R.layout.fragment_phy_chapter6, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain R.id.adView, since loadAd is called directly on the result.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Twenty-two lookups, one per ch6 id, in the same order as the URL array so that img n
        // receives page n.
        ImageView Chapter6_img1 = view.findViewById(R.id.ch6_img1);
        ImageView Chapter6_img2 = view.findViewById(R.id.ch6_img2);
        ImageView Chapter6_img3 = view.findViewById(R.id.ch6_img3);
        ImageView Chapter6_img4 = view.findViewById(R.id.ch6_img4);
        ImageView Chapter6_img5 = view.findViewById(R.id.ch6_img5);
        ImageView Chapter6_img6 = view.findViewById(R.id.ch6_img6);
        ImageView Chapter6_img7 = view.findViewById(R.id.ch6_img7);
        ImageView Chapter6_img8 = view.findViewById(R.id.ch6_img8);
        ImageView Chapter6_img9 = view.findViewById(R.id.ch6_img9);
        ImageView Chapter6_img10 = view.findViewById(R.id.ch6_img10);
        ImageView Chapter6_img11 = view.findViewById(R.id.ch6_img11);
        ImageView Chapter6_img12 = view.findViewById(R.id.ch6_img12);
        ImageView Chapter6_img13 = view.findViewById(R.id.ch6_img13);
        ImageView Chapter6_img14 = view.findViewById(R.id.ch6_img14);
        ImageView Chapter6_img15 = view.findViewById(R.id.ch6_img15);
        ImageView Chapter6_img16 = view.findViewById(R.id.ch6_img16);
        ImageView Chapter6_img17 = view.findViewById(R.id.ch6_img17);
        ImageView Chapter6_img18 = view.findViewById(R.id.ch6_img18);
        ImageView Chapter6_img19 = view.findViewById(R.id.ch6_img19);
        ImageView Chapter6_img20 = view.findViewById(R.id.ch6_img20);
        ImageView Chapter6_img21 = view.findViewById(R.id.ch6_img21);
        ImageView Chapter6_img22 = view.findViewById(R.id.ch6_img22);

        // Declared final so that the anonymous Runnable can capture it.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        progressBar.setVisibility(View.VISIBLE);

        // Created on the main thread, so the posted runnable can change the view directly.
        handler = new Handler();
        // The delay is 25500 ms, that is 25.5 s, counted from view creation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hides the bar and frees its space; this is the only place the bar is hidden.
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);


        // Twenty-two entries, zero-based: imagesUrl[21] is page -22 and goes to Chapter6_img22.
        // Reordering entries would swap the pages shown.
        String[] imagesUrl = {"http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-01.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-02.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-03.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-04.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-05.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-06.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-07.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-08.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-09.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-10.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-11.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-12.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-13.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-14.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-15.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-16.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-17.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-18.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-19.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-20.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-21.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter6/Chapter6-22.jpg"};

        // Each call hands one URL to Glide, which downloads and decodes it off the main thread and
        // then sets the bitmap on the main thread.
        Glide.with(this).load(imagesUrl[0]).into(Chapter6_img1);
        Glide.with(this).load(imagesUrl[1]).into(Chapter6_img2);
        Glide.with(this).load(imagesUrl[2]).into(Chapter6_img3);
        Glide.with(this).load(imagesUrl[3]).into(Chapter6_img4);
        Glide.with(this).load(imagesUrl[4]).into(Chapter6_img5);
        Glide.with(this).load(imagesUrl[5]).into(Chapter6_img6);
        Glide.with(this).load(imagesUrl[6]).into(Chapter6_img7);
        Glide.with(this).load(imagesUrl[7]).into(Chapter6_img8);
        Glide.with(this).load(imagesUrl[8]).into(Chapter6_img9);
        Glide.with(this).load(imagesUrl[9]).into(Chapter6_img10);
        Glide.with(this).load(imagesUrl[10]).into(Chapter6_img11);
        Glide.with(this).load(imagesUrl[11]).into(Chapter6_img12);
        Glide.with(this).load(imagesUrl[12]).into(Chapter6_img13);
        Glide.with(this).load(imagesUrl[13]).into(Chapter6_img14);
        Glide.with(this).load(imagesUrl[14]).into(Chapter6_img15);
        Glide.with(this).load(imagesUrl[15]).into(Chapter6_img16);
        Glide.with(this).load(imagesUrl[16]).into(Chapter6_img17);
        Glide.with(this).load(imagesUrl[17]).into(Chapter6_img18);
        Glide.with(this).load(imagesUrl[18]).into(Chapter6_img19);
        Glide.with(this).load(imagesUrl[19]).into(Chapter6_img20);
        Glide.with(this).load(imagesUrl[20]).into(Chapter6_img21);
        Glide.with(this).load(imagesUrl[21]).into(Chapter6_img22);

    }

    /**
     * Paired with onViewCreated: it undoes the handler and ad setup that onViewCreated performed
     * for this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token clears all queued work, not just the hide runnable.
        handler.removeCallbacksAndMessages(null);
        // Stops the ad view's activity for the discarded layout; a new one is loaded the next time
        // the view is created.
        mAdView.destroy();
    }
}
