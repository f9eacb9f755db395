/*
 * Displays a chapter as fifteen images loaded from the network, with a banner ad and a spinner
 * hidden by a fixed timer. onCreateView titles the activity and inflates the layout. onViewCreated
 * wires up the views, the ad and the delayed spinner hide, then maps URL index i to ImageView
 * number i + 1 through Glide. onDestroyView cancels the pending hide and destroys the ad, using
 * fields that only onViewCreated sets.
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

public class PhyChapter13 extends Fragment {

    /**
     * The banner for the current layout, stored so it can be destroyed in onDestroyView.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Carries the pending spinner-hide task between onViewCreated and onDestroyView.
     */
    private Handler handler;

    /**
     * Titles the host activity with the chapter name on each view creation, then inflates the
     * layout without a parent.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Nuclei");
        return inflater.inflate(R.layout.fragment_phy_chapter13,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A default ad request is sent as soon as the banner is found.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This chapter has fifteen slots, so the views run from ch13_img1 to ch13_img15 and pair
        // with indices 0 to 14 below.
        ImageView img1 = view.findViewById(R.id.ch13_img1);
        ImageView img2 = view.findViewById(R.id.ch13_img2);
        ImageView img3 = view.findViewById(R.id.ch13_img3);
        ImageView img4 = view.findViewById(R.id.ch13_img4);
        ImageView img5 = view.findViewById(R.id.ch13_img5);
        ImageView img6 = view.findViewById(R.id.ch13_img6);
        ImageView img7 = view.findViewById(R.id.ch13_img7);
        ImageView img8 = view.findViewById(R.id.ch13_img8);
        ImageView img9 = view.findViewById(R.id.ch13_img9);
        ImageView img10 = view.findViewById(R.id.ch13_img10);
        ImageView img11 = view.findViewById(R.id.ch13_img11);
        ImageView img12 = view.findViewById(R.id.ch13_img12);
        ImageView img13 = view.findViewById(R.id.ch13_img13);
        ImageView img14 = view.findViewById(R.id.ch13_img14);
        ImageView img15 = view.findViewById(R.id.ch13_img15);



        // The spinner shows immediately and is hidden 25500 ms (25.5 s) later. The hide is driven
        // by time alone, not by the image loads.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // A Handler created on the main thread posts there, so the Runnable may change the
        // ProgressBar.
        handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // This is skipped if the view is destroyed first, because onDestroyView
                        // removes the queued callback.
                        progressBar.setVisibility(View.GONE);
                    }
                }, 25500);


        // There are fifteen URLs and the highest index read is 14. This count must match the
        // fifteen ImageViews and Glide calls.
        String[] str_image = {
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-01.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-02.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-03.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-04.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-05.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-06.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-07.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-08.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-09.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-10.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-11.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-12.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-13.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-14.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter13/Chapter13-15.jpg",
        };

        // Glide loads each URL off the main thread and sets the result into its view. With(this)
        // ties the request to the fragment's lifecycle.
        Glide.with(this).load(str_image[0]).into(img1);
        Glide.with(this).load(str_image[1]).into(img2);
        Glide.with(this).load(str_image[2]).into(img3);
        Glide.with(this).load(str_image[3]).into(img4);
        Glide.with(this).load(str_image[4]).into(img5);
        Glide.with(this).load(str_image[5]).into(img6);
        Glide.with(this).load(str_image[6]).into(img7);
        Glide.with(this).load(str_image[7]).into(img8);
        Glide.with(this).load(str_image[8]).into(img9);
        Glide.with(this).load(str_image[9]).into(img10);
        Glide.with(this).load(str_image[10]).into(img11);
        Glide.with(this).load(str_image[11]).into(img12);
        Glide.with(this).load(str_image[12]).into(img13);
        Glide.with(this).load(str_image[13]).into(img14);
        Glide.with(this).load(str_image[14]).into(img15);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending callback on this handler, so the spinner task cannot run after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        // Destroys this banner; the next view creation loads a new one.
        mAdView.destroy();
    }
}
