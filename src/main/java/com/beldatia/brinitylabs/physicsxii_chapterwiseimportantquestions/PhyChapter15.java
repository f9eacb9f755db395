/*
 * Shows twenty remote JPEG images under a banner ad, with a progress spinner that a timer hides.
 * onCreateView sets the activity title and inflates the layout. onViewCreated loads the ad,
 * schedules the spinner hide and starts one Glide load per ImageView. onDestroyView cancels the
 * timer and destroys the ad through the two fields that onViewCreated set.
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

public class PhyChapter15 extends Fragment {

    /**
     * Holds the current view's banner; it is set in onViewCreated and destroyed in onDestroyView.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Bound to the main thread's Looper when constructed in onViewCreated, so its delayed runnable
     * can change views.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Set again each time the view is rebuilt.
        getActivity().setTitle("Communication System");

        // The layout needs adView, progressBar and ch15_img1 to ch15_img20, and onViewCreated
        // calls methods on each of them.
        return inflater.inflate(R.layout.fragment_phy_chapter15, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /** Banner ADS **/
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous; the call returns before the ad arrives.
        mAdView.loadAd(adRequest);

        // Each id's number is its imgs index plus one, for example ch15_img20 receives imgs[19].
        ImageView ch15img1 = view.findViewById(R.id.ch15_img1);
        ImageView ch15img2 = view.findViewById(R.id.ch15_img2);
        ImageView ch15img3 = view.findViewById(R.id.ch15_img3);
        ImageView ch15img4 = view.findViewById(R.id.ch15_img4);
        ImageView ch15img5 = view.findViewById(R.id.ch15_img5);
        ImageView ch15img6 = view.findViewById(R.id.ch15_img6);
        ImageView ch15img7 = view.findViewById(R.id.ch15_img7);
        ImageView ch15img8 = view.findViewById(R.id.ch15_img8);
        ImageView ch15img9 = view.findViewById(R.id.ch15_img9);
        ImageView ch15img10 = view.findViewById(R.id.ch15_img10);
        ImageView ch15img11 = view.findViewById(R.id.ch15_img11);
        ImageView ch15img12 = view.findViewById(R.id.ch15_img12);
        ImageView ch15img13 = view.findViewById(R.id.ch15_img13);
        ImageView ch15img14 = view.findViewById(R.id.ch15_img14);
        ImageView ch15img15 = view.findViewById(R.id.ch15_img15);
        ImageView ch15img16 = view.findViewById(R.id.ch15_img16);
        ImageView ch15img17 = view.findViewById(R.id.ch15_img17);
        ImageView ch15img18 = view.findViewById(R.id.ch15_img18);
        ImageView ch15img19 = view.findViewById(R.id.ch15_img19);
        ImageView ch15img20 = view.findViewById(R.id.ch15_img20);

        // Final so the anonymous Runnable can capture it.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        /** When the page loads, set progressbar to Visible **/
        progressBar.setVisibility(View.VISIBLE);

        //Hides the progressbar after a fixed delay
        int loadTime = 25500;
        // 25500 ms is 25.5 seconds; the spinner hides after that fixed time, whenever the twenty
        // downloads complete.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, loadTime);

        // Twenty URLs; only the array position decides the target ImageView.
        String[] imgs = new String[]{
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-01.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-02.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-03.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-04.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-05.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-06.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-07.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-08.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-09.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-10.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-11.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-12.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-13.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-14.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-15.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-16.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-17.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-18.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-19.jpg",
                "http://www.studyhub.example/assets/img/classxii/physics/chapters/Chapter15/Chapter15-20.jpg",
        };

        // Each Glide request follows this fragment's lifecycle and fills its ImageView
        // asynchronously, so these calls return before any image is shown.
        Glide.with(this).load(imgs[0]).into(ch15img1);
        Glide.with(this).load(imgs[1]).into(ch15img2);
        Glide.with(this).load(imgs[2]).into(ch15img3);
        Glide.with(this).load(imgs[3]).into(ch15img4);
        Glide.with(this).load(imgs[4]).into(ch15img5);
        Glide.with(this).load(imgs[5]).into(ch15img6);
        Glide.with(this).load(imgs[6]).into(ch15img7);
        Glide.with(this).load(imgs[7]).into(ch15img8);
        Glide.with(this).load(imgs[8]).into(ch15img9);
        Glide.with(this).load(imgs[9]).into(ch15img10);
        Glide.with(this).load(imgs[10]).into(ch15img11);
        Glide.with(this).load(imgs[11]).into(ch15img12);
        Glide.with(this).load(imgs[12]).into(ch15img13);
        Glide.with(this).load(imgs[13]).into(ch15img14);
        Glide.with(this).load(imgs[14]).into(ch15img15);
        Glide.with(this).load(imgs[15]).into(ch15img16);
        Glide.with(this).load(imgs[16]).into(ch15img17);
        Glide.with(this).load(imgs[17]).into(ch15img18);
        Glide.with(this).load(imgs[18]).into(ch15img19);
        Glide.with(this).load(imgs[19]).into(ch15img20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes all pending work on this handler, so a spinner hide that is still waiting does
        // not run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // Frees this view's banner; onViewCreated loads a new one the next time the view is
        // created.
        mAdView.destroy();
    }
}
