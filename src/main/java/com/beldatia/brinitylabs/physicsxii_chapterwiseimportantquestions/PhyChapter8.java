/*
 * Shows 12 question images for another chapter, with a banner ad and a progress bar hidden by a
 * timer. onCreateView sets the activity title and inflates the layout, and onViewCreated wires the
 * ad, the timer and the Glide loads. onDestroyView cancels the timer and destroys the ad through
 * the fields set in onViewCreated, so it depends on that call order.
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

public class PhyChapter8 extends Fragment {
    @Nullable
    private AdView mAdView;
    /**
     * Holds the delayed hide until onDestroyView clears it.
     */
    private Handler handler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the title on the hosting activity each time the view is built.
        getActivity().setTitle("Electromagnetic Waves");
        return inflater.inflate(R.layout.fragment_phy_chapter8,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with defaults, and loading continues asynchronously after this
        // call.
        mAdView.loadAd(adRequest);

        // Ids ch8_img1 to ch8_img12 must exist in fragment_phy_chapter8; each number is one higher
        // than its URL index.
        ImageView img1 = view.findViewById(R.id.ch8_img1);
        ImageView img2 = view.findViewById(R.id.ch8_img2);
        ImageView img3 = view.findViewById(R.id.ch8_img3);
        ImageView img4 = view.findViewById(R.id.ch8_img4);
        ImageView img5 = view.findViewById(R.id.ch8_img5);
        ImageView img6 = view.findViewById(R.id.ch8_img6);
        ImageView img7 = view.findViewById(R.id.ch8_img7);
        ImageView img8 = view.findViewById(R.id.ch8_img8);
        ImageView img9 = view.findViewById(R.id.ch8_img9);
        ImageView img10 = view.findViewById(R.id.ch8_img10);
        ImageView img11 = view.findViewById(R.id.ch8_img11);
        ImageView img12 = view.findViewById(R.id.ch8_img12);

        final ProgressBar progressBar;
        progressBar = view.findViewById(R.id.progressBar);

        // Stays visible for a fixed time instead of tracking the image loads.
        progressBar.setVisibility(View.VISIBLE);
        handler = new Handler();
        // Runs on the main-thread Looper the Handler was built on and hides the bar after 25500
        // ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);

        // Twelve entries, ending -01 to -12, one for each ImageView; adding a page needs both a
        // URL and a matching view.
        String[] imgurl = {"http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-01.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-02.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-03.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-04.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-05.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-06.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-07.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-08.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-09.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-10.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-11.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter8/Chapter8-12.jpg"};

        // Glide binds each load to this fragment's lifecycle; imgurl[11] goes into img12.
        Glide.with(this).load(imgurl[0]).into(img1);
        Glide.with(this).load(imgurl[1]).into(img2);
        Glide.with(this).load(imgurl[2]).into(img3);
        Glide.with(this).load(imgurl[3]).into(img4);
        Glide.with(this).load(imgurl[4]).into(img5);
        Glide.with(this).load(imgurl[5]).into(img6);
        Glide.with(this).load(imgurl[6]).into(img7);
        Glide.with(this).load(imgurl[7]).into(img8);
        Glide.with(this).load(imgurl[8]).into(img9);
        Glide.with(this).load(imgurl[9]).into(img10);
        Glide.with(this).load(imgurl[10]).into(img11);
        Glide.with(this).load(imgurl[11]).into(img12);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token clears every queued callback, so the hide cannot run once the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Releases the ad view after the fragment's own view teardown.
        mAdView.destroy();
    }
}
