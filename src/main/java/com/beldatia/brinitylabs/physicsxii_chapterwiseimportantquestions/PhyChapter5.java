/*
 * Displays chapter five as 11 remote page images under a banner ad. It follows the same lifecycle
 * as the other chapter fragments: the title and layout are set in onCreateView, the ad, a
 * 25.5-second progress bar and the Glide loads are started in onViewCreated, and the handler and
 * ad are cleaned up in onDestroyView.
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

public class PhyChapter5 extends Fragment {

    /**
     * Only valid between onViewCreated and onDestroyView.
     */
    @Nullable
    private AdView mAdView;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation re-titles the activity, so returning to this fragment restores its
        // chapter name.
        getActivity().setTitle("Magnetism and Matter");
        return inflater.inflate(R.layout.fragment_phy_chapter5, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous; the banner fills in whenever the ad arrives.
        mAdView.loadAd(adRequest);

        // Eleven slots here, matched one-to-one with the eleven URLs below.
        ImageView Chapter5_img1 = view.findViewById(R.id.ch5_img1);
        ImageView Chapter5_img2 = view.findViewById(R.id.ch5_img2);
        ImageView Chapter5_img3 = view.findViewById(R.id.ch5_img3);
        ImageView Chapter5_img4 = view.findViewById(R.id.ch5_img4);
        ImageView Chapter5_img5 = view.findViewById(R.id.ch5_img5);
        ImageView Chapter5_img6 = view.findViewById(R.id.ch5_img6);
        ImageView Chapter5_img7 = view.findViewById(R.id.ch5_img7);
        ImageView Chapter5_img8 = view.findViewById(R.id.ch5_img8);
        ImageView Chapter5_img9 = view.findViewById(R.id.ch5_img9);
        ImageView Chapter5_img10 = view.findViewById(R.id.ch5_img10);
        ImageView Chapter5_img11 = view.findViewById(R.id.ch5_img11);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // The bar's visibility depends only on the fixed timer, not on Glide finishing.
        progressBar.setVisibility(View.VISIBLE);

        handler = new Handler();
        // Runs on the main thread after 25500 ms unless onDestroyView removes it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);


        // Index 10 holds page -11 and feeds Chapter5_img11; the array length must not exceed the
        // views wired below.
        String[] imagesUrl = {"http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-01.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-02.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-03.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-04.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-05.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-06.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-07.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-08.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-09.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-10.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter5/Chapter5-11.jpg"};

        // Requests are bound to this fragment, so Glide stops them when its lifecycle ends.
        Glide.with(this).load(imagesUrl[0]).into(Chapter5_img1);
        Glide.with(this).load(imagesUrl[1]).into(Chapter5_img2);
        Glide.with(this).load(imagesUrl[2]).into(Chapter5_img3);
        Glide.with(this).load(imagesUrl[3]).into(Chapter5_img4);
        Glide.with(this).load(imagesUrl[4]).into(Chapter5_img5);
        Glide.with(this).load(imagesUrl[5]).into(Chapter5_img6);
        Glide.with(this).load(imagesUrl[6]).into(Chapter5_img7);
        Glide.with(this).load(imagesUrl[7]).into(Chapter5_img8);
        Glide.with(this).load(imagesUrl[8]).into(Chapter5_img9);
        Glide.with(this).load(imagesUrl[9]).into(Chapter5_img10);
        Glide.with(this).load(imagesUrl[10]).into(Chapter5_img11);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before the view is reused so that a stale runnable cannot touch the old
        // progress bar.
        handler.removeCallbacksAndMessages(null);
        mAdView.destroy();
    }
}
