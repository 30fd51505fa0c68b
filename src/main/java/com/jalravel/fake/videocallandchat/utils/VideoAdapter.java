/*
 * Binds a list of parsed video items to RecyclerView rows: each row loads the item's image with
 * Glide from imageBasePath plus the item's image name, shows its name, and gets a
 * VideoClickListener carrying the adapter, the joined image URL, the video, the name and the
 * position. setItems is how data arrives and triggers a full redraw; until then the list is empty
 * and no rows show.
 */
package com.jalravel.fake.videocallandchat.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalravel.fake.videocallandchat.FV_ListingActivity;
import com.jalravel.fake.videocallandchat.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.ads.ItemHolder;
import app.ads.VideoClickListener;

/**
 * Rows of the admin panel's video list: the image under imageBasePath and the name. A tap goes
 * through VideoClickListener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public FV_ListingActivity activity;
    public Context context;
    public AppPrefs sessionManager;
    public String imageBasePath = "";
    /**
     * True while the list scrolls down; set by ListingScrollListener.
     */
    public boolean scrollingDown;
    public List<ItemHolder> items = new ArrayList<>();

    public VideoAdapter(FV_ListingActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.sessionManager = new AppPrefs(activity.getApplicationContext());
    }

    // Replaces the items and their base URL, then redraws the list.
    public void setItems(List<ItemHolder> list, String baseUrl) {
        // Keeps the caller's list itself, not a copy; changing it later without setItems leaves
        // the view unnotified.
        this.items = list;
        this.imageBasePath = baseUrl;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemHolder item = items.get(position);
        // The URL is a plain join: base "img/" and image "a.png" give "img/a.png", so any
        // separator must already be in one of them.
        Glide.with(context).load(imageBasePath + item.image).into(holder.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new VideoClickListener(this, imageBasePath + item.image, item.video, item.name, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgVideo);
            name = view.findViewById(R.id.txtVideoName);
        }
    }
}
