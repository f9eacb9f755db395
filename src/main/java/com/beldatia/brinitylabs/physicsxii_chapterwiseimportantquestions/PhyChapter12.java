/*
 * Builds a chapter screen from nineteen remote images, a banner ad and a spinner that hides itself
 * on a timer. Work is split across three lifecycle callbacks. onCreateView titles the activity and
 * inflates the layout. onViewCreated looks up views, requests the ad, posts the delayed hide and
 * queues one Glide load per ImageView. onDestroyView cancels what is still pending and destroys
 * the banner. Both fields are written only in onViewCreated, so the cleanup depends on that
 * callback having run.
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

public class PhyChapter12 extends Fragment {

    /**
     * The banner view from the current layout; it is replaced each time a view is created and
     * destroyed when the view is torn down.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Owns the one delayed task that hides the spinner, so that task can be cancelled with the
     * view.
     */
    private Handler handler;

    /**
     * The title is set on every view creation, so returning to this fragment restores the chapter
     * name. Inflating without a parent leaves attachment to the framework.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Atoms");
        return inflater.inflate(R.layout.fragment_phy_chapter12,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ad loading starts right away with a default AdRequest and does not wait for the images.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Nineteen slots, ch12_img1 through ch12_img19. Each ImageView takes the URL one index
        // lower, so img1 gets str_image[0].
        ImageView img1 = view.findViewById(R.id.ch12_img1);
        ImageView img2 = view.findViewById(R.id.ch12_img2);
        ImageView img3 = view.findViewById(R.id.ch12_img3);
        ImageView img4 = view.findViewById(R.id.ch12_img4);
        ImageView img5 = view.findViewById(R.id.ch12_img5);
        ImageView img6 = view.findViewById(R.id.ch12_img6);
        ImageView img7 = view.findViewById(R.id.ch12_img7);
        ImageView img8 = view.findViewById(R.id.ch12_img8);
        ImageView img9 = view.findViewById(R.id.ch12_img9);
        ImageView img10 = view.findViewById(R.id.ch12_img10);
        ImageView img11 = view.findViewById(R.id.ch12_img11);
        ImageView img12 = view.findViewById(R.id.ch12_img12);
        ImageView img13 = view.findViewById(R.id.ch12_img13);
        ImageView img14 = view.findViewById(R.id.ch12_img14);
        ImageView img15 = view.findViewById(R.id.ch12_img15);
        ImageView img16 = view.findViewById(R.id.ch12_img16);
        ImageView img17 = view.findViewById(R.id.ch12_img17);
        ImageView img18 = view.findViewById(R.id.ch12_img18);
        ImageView img19 = view.findViewById(R.id.ch12_img19);



        // The spinner becomes visible now and is hidden after a fixed 25500 ms (25.5 s),
        // independent of whether any Glide load has completed.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // This Handler is bound to the main thread's looper because onViewCreated runs there,
        // which lets the Runnable update the view.
        handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // This runs only while the callback is still queued; onDestroyView clears
                        // the queue, so a destroyed view is never touched.
                        progressBar.setVisibility(View.GONE);
                    }
                }, 25500);


        // Entries are read by fixed index 0 to 18 below. Adding or removing a URL needs a matching
        // ImageView and Glide call, or an index goes out of range.
        String[] str_image = {
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-01.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-02.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-03.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-04.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-05.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-06.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-07.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-08.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-09.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-10.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-11.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-12.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-13.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-14.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-15.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-16.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-17.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-18.jpg",
                "http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter12/Chapter12-19.jpg",
        };

        // Each Glide request is bound to this fragment's lifecycle and fills its ImageView
        // asynchronously. The nineteen loads are queued in order but may finish in any order.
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

    /**
     * Cleanup runs after super, touches only state created in onViewCreated, and leaves the Glide
     * requests to Glide's own lifecycle binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes all callbacks and messages on this handler, cancelling the spinner
        // task if the user leaves within 25.5 s.
        handler.removeCallbacksAndMessages(null);
        // Destroys the banner so it stops its work with the view; a fresh one is loaded on the
        // next view creation.
        mAdView.destroy();
    }
}
