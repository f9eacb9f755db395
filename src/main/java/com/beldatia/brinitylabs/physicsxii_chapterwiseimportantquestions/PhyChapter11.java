/*
 * Shows one chapter's material as nineteen images fetched over the network, along with a banner ad
 * and a loading spinner. onCreateView sets the activity title and inflates the chapter layout.
 * onViewCreated then finds the views, starts the ad request, schedules the spinner to hide, and
 * hands each URL to Glide for its matching ImageView. onDestroyView cancels the pending spinner
 * callback and destroys the ad, relying on both fields having been set in onViewCreated.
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

public class PhyChapter11 extends Fragment {

    /**
     * The banner is found in onViewCreated and kept as a field so onDestroyView can call destroy()
     * on it.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Holds the delayed spinner-hiding task so onDestroyView can cancel it; a new Handler replaces
     * it each time the view is built.
     */
    private Handler handler;

    /**
     * Sets the host activity's title to the chapter name each time the view is created, then
     * inflates the layout with no parent; the returned view is what the framework passes to
     * onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Dual Nature of Radiation and Matter");
        return inflater.inflate(R.layout.fragment_phy_chapter11,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The banner request uses the default builder with no extra settings and is sent as soon
        // as the view exists.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ImageViews are matched by position to the URL array below: ch11_img1 receives index
        // 0 and ch11_img19 receives index 18.
        ImageView img1 = view.findViewById(R.id.ch11_img1);
        ImageView img2 = view.findViewById(R.id.ch11_img2);
        ImageView img3 = view.findViewById(R.id.ch11_img3);
        ImageView img4 = view.findViewById(R.id.ch11_img4);
        ImageView img5 = view.findViewById(R.id.ch11_img5);
        ImageView img6 = view.findViewById(R.id.ch11_img6);
        ImageView img7 = view.findViewById(R.id.ch11_img7);
        ImageView img8 = view.findViewById(R.id.ch11_img8);
        ImageView img9 = view.findViewById(R.id.ch11_img9);
        ImageView img10 = view.findViewById(R.id.ch11_img10);
        ImageView img11 = view.findViewById(R.id.ch11_img11);
        ImageView img12 = view.findViewById(R.id.ch11_img12);
        ImageView img13 = view.findViewById(R.id.ch11_img13);
        ImageView img14 = view.findViewById(R.id.ch11_img14);
        ImageView img15 = view.findViewById(R.id.ch11_img15);
        ImageView img16 = view.findViewById(R.id.ch11_img16);
        ImageView img17 = view.findViewById(R.id.ch11_img17);
        ImageView img18 = view.findViewById(R.id.ch11_img18);
        ImageView img19 = view.findViewById(R.id.ch11_img19);



         // The spinner is shown at once and hidden by a timer, not by image completion. It
         // disappears 25500 ms (25.5 s) after the view is created, whether or not the images have
         // finished.
         final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // A no-argument Handler posts to the looper of the calling thread, which is the main
        // thread that runs fragment callbacks, so the Runnable can change the ProgressBar.
        handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // This runs only if the view still exists at that moment, because
                        // onDestroyView removes the pending callback.
                        progressBar.setVisibility(View.GONE);
                    }
                }, 25500);



        // There is one URL per image slot. The array length must match the ImageView count and the
        // Glide calls, since index 18 is the highest one read.
        String[] str_image = {
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-01.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-02.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-03.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-04.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-05.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-06.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-07.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-08.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-09.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-10.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-11.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-12.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-13.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-14.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-15.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-16.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-17.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-18.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter11/Chapter11-19.jpg",
        };

        // Glide.with(this) ties each request to the fragment's lifecycle. Each call loads
        // asynchronously and sets the image into its view when it arrives.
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
        Glide.with(this).load(str_image[15]).into(img16);
        Glide.with(this).load(str_image[16]).into(img17);
        Glide.with(this).load(str_image[17]).into(img18);
        Glide.with(this).load(str_image[18]).into(img19);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, which here is
        // only the spinner task, so it cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // Frees the banner; the next onViewCreated finds and loads a fresh AdView from the new
        // layout.
        mAdView.destroy();
    }
}
