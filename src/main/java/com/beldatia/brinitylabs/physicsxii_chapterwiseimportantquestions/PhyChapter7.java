/*
 * Shows 27 question images for one chapter, loaded over HTTP, with a banner ad and a timed
 * progress indicator. onCreateView sets the host activity's title and inflates the layout.
 * onViewCreated then looks up the views, starts the ad request, schedules the progress bar to hide
 * and hands each URL to Glide for its matching ImageView. The handler and ad view are kept in
 * fields because onDestroyView uses them to cancel the pending hide and release the ad, so it
 * relies on onViewCreated having run first.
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

public class PhyChapter7 extends Fragment {
    @Nullable
    private AdView mAdView;
    /**
     * Created in onViewCreated and read in onDestroyView, which clears whatever it still has
     * queued.
     */
    private Handler handler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() is the hosting activity, so the title changes each time this fragment
        // builds its view.
        getActivity().setTitle("Alternating Current");
        // The root returned here is the view that onViewCreated later receives and searches for
        // its children.
        return inflater.inflate(R.layout.fragment_phy_chapter7,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdView = view.findViewById(R.id.adView);
        // A default request with no extra options; loadAd returns at once and the ad fills in
        // asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each ch7_imgN id must exist in fragment_phy_chapter7. The slots are numbered from 1,
        // while the URL array below is indexed from 0.
        ImageView img1 = view.findViewById(R.id.ch7_img1);
        ImageView img2 = view.findViewById(R.id.ch7_img2);
        ImageView img3 = view.findViewById(R.id.ch7_img3);
        ImageView img4 = view.findViewById(R.id.ch7_img4);
        ImageView img5 = view.findViewById(R.id.ch7_img5);
        ImageView img6 = view.findViewById(R.id.ch7_img6);
        ImageView img7 = view.findViewById(R.id.ch7_img7);
        ImageView img8 = view.findViewById(R.id.ch7_img8);
        ImageView img9 = view.findViewById(R.id.ch7_img9);
        ImageView img10 = view.findViewById(R.id.ch7_img10);
        ImageView img11 = view.findViewById(R.id.ch7_img11);
        ImageView img12 = view.findViewById(R.id.ch7_img12);
        ImageView img13 = view.findViewById(R.id.ch7_img13);
        ImageView img14 = view.findViewById(R.id.ch7_img14);
        ImageView img15 = view.findViewById(R.id.ch7_img15);
        ImageView img16 = view.findViewById(R.id.ch7_img16);
        ImageView img17 = view.findViewById(R.id.ch7_img17);
        ImageView img18 = view.findViewById(R.id.ch7_img18);
        ImageView img19 = view.findViewById(R.id.ch7_img19);
        ImageView img20 = view.findViewById(R.id.ch7_img20);
        ImageView img21 = view.findViewById(R.id.ch7_img21);
        ImageView img22 = view.findViewById(R.id.ch7_img22);
        ImageView img23 = view.findViewById(R.id.ch7_img23);
        ImageView img24 = view.findViewById(R.id.ch7_img24);
        ImageView img25 = view.findViewById(R.id.ch7_img25);
        ImageView img26 = view.findViewById(R.id.ch7_img26);
        ImageView img27 = view.findViewById(R.id.ch7_img27);

        final ProgressBar progressBar;
        progressBar = view.findViewById(R.id.progressBar);

        // Shown straight away and hidden only by the timer below, not by any image finishing its
        // load.
        progressBar.setVisibility(View.VISIBLE);
        // The no-argument constructor binds to the current thread's Looper. Lifecycle callbacks
        // run on the main thread, so the posted Runnable may touch the view.
        handler = new Handler();
        // Hides the bar after a fixed 25500 ms (25.5 s), whatever state the downloads are in; the
        // Runnable captures the final local progressBar.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);

        // Entry k holds page k+1 with a two-digit, zero-padded number, so index 0 ends in -01 and
        // index 26 in -27. The length, 27, must match the ImageViews used below, or an index
        // fails.
        String[] imgurl = {"http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-01.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-02.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-03.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-04.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-05.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-06.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-07.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-08.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-09.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-10.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-11.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-12.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-13.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-14.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-15.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-16.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-17.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-18.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-19.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-20.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-21.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-22.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-23.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-24.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-25.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-26.jpg",
                "http://www.studyimages.example/assets/img/classxii/physics/chapters/Chapter7/Chapter7-27.jpg"};

        // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause and
        // clear with it. imgurl[0] goes into img1, and so on up to imgurl[26] into img27.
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
        Glide.with(this).load(imgurl[12]).into(img13);
        Glide.with(this).load(imgurl[13]).into(img14);
        Glide.with(this).load(imgurl[14]).into(img15);
        Glide.with(this).load(imgurl[15]).into(img16);
        Glide.with(this).load(imgurl[16]).into(img17);
        Glide.with(this).load(imgurl[17]).into(img18);
        Glide.with(this).load(imgurl[18]).into(img19);
        Glide.with(this).load(imgurl[19]).into(img20);
        Glide.with(this).load(imgurl[20]).into(img21);
        Glide.with(this).load(imgurl[21]).into(img22);
        Glide.with(this).load(imgurl[22]).into(img23);
        Glide.with(this).load(imgurl[23]).into(img24);
        Glide.with(this).load(imgurl[24]).into(img25);
        Glide.with(this).load(imgurl[25]).into(img26);
        Glide.with(this).load(imgurl[26]).into(img27);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message. If the user leaves after 10 s,
        // the 25.5 s hide never runs against a view that is gone.
        handler.removeCallbacksAndMessages(null);
        // Frees the ad view loaded in onViewCreated; this runs after super.onDestroyView().
        mAdView.destroy();
    }
}
