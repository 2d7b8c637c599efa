/*
 * Feeds a RecyclerView in one of two modes, chosen by the constructor and kept in viewType. In
 * mode 0 the rows come from items, a list of binders that populateItems rebuilds; each binder
 * reports its own view type and binds its own holder. In mode 1 the rows are image paths from
 * imageList, each loaded with Glide into a row_allimage card whose click goes to a
 * MultiActionClickListener. host is cast to a different type in each mode, so it must match the
 * constructor that set it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.clicks.PhotoViewHolder;
import app.clicks.PlaceholderViewHolder;
import app.holders.AllImageViewHolder;
import app.listeners.MultiActionClickListener;
import app.photos.PhotoBinder;
import app.photos.PlaceholderBinder;

import app.adapters.BaseBinder;

import bindings.BindingViews;

import callbacks.CallbackRunnable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.GalleryData;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import kotlin.NoWhenBranchMatchedException;

import app.callback.ActivityHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import androidx.viewbinding.ViewBindings;

public final class PhotoPickerAdapter extends RecyclerView.Adapter {
    // 0: gallery picker items, 1: grid of all images
    public final int viewType;
    /**
     * Callback from the constructor. Mode 1 binding casts it to WorkDoneActivityModelX for Glide,
     * and mode 0 creation casts it to CallbackRunnable for PhotoViewHolder.
     */
    public final Object host;
    /**
     * Row source in mode 1, where each element is cast to a String path; in mode 0 it stays empty
     * and is only logged.
     */
    public final ArrayList imageList;
    /**
     * Row source in mode 0: the binder list that populateItems clears and refills.
     */
    public final Object items;

    /**
     * Mode 1 constructor. Stable IDs can only be switched while no observers are registered, so
     * that check runs before setHasStableIds.
     */
    public PhotoPickerAdapter(WorkDoneActivityModelX callback, ArrayList allImageList, ActivityHolder allList) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(allImageList, "allImageList");
        this.host = callback;
        this.imageList = allImageList;
        this.items = allList;
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(true);
    }

    /**
     * Mode 0 constructor; there are no rows until populateItems fills items.
     */
    public PhotoPickerAdapter(CallbackRunnable callback) {
        super();
        this.viewType = 0;
        this.host = callback;
        new ArrayList();
        this.imageList = new ArrayList();
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return this.imageList.size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (viewType) {
            case 1:
                // The position doubles as the stable ID, so an image's ID changes if the path list
                // shifts.
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (viewType) {
            case 0:
                // In mode 0 each binder picks its row type, which onCreateViewHolder maps to a
                // layout: 1 to row_image and 2 to row_placeholder.
                return ((BaseBinder) ((ArrayList) items).get(i)).getItemViewType();
            default:
                // In mode 1 every position is its own view type, but creation ignores the type, so
                // all rows share the row_allimage layout.
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                Object obj = ((ArrayList) items).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                BaseBinder baseBinder = (BaseBinder) obj;
                // Only placeholder and photo binders are bound; any other binder type leaves the
                // holder as it was created.
                if (baseBinder instanceof PlaceholderBinder) {
                    baseBinder.bind(viewHolder);
                    return;
                } else if (baseBinder instanceof PhotoBinder) {
                    baseBinder.bind(viewHolder);
                    return;
                } else {
                    return;
                }
            default:
                AllImageViewHolder holder = (AllImageViewHolder) viewHolder;
                String str = (String) this.imageList.get(i);
                // The adapter is read back from the holder, which received it at creation; its
                // host must be the WorkDoneActivityModelX from the mode 1 constructor.
                PhotoPickerAdapter photoPickerAdapter = holder.adapter;
                WorkDoneActivityModelX workDoneActivityModelX = (WorkDoneActivityModelX) photoPickerAdapter.host;
                RequestManager nT = Glide.with(workDoneActivityModelX);
                RequestBuilder imgB = nT.load(str);
                CenterCrop requestOption = new CenterCrop();
                RequestBuilder request = (RequestBuilder) imgB.transform(requestOption);
                BindingViews bindingViews = holder.binding;
                request.into((ImageView) bindingViews.child);
                // Each bind installs a fresh listener carrying the current path, so a recycled
                // card clicks through to the image it now shows.
                MultiActionClickListener listener = new MultiActionClickListener(photoPickerAdapter, str, holder, 2);
                ((CardView) bindingViews.root).setOnClickListener(listener);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder eVar;
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Mode 0 accepts only view types 1 and 2; any other value throws before a holder
                // is returned.
                if (i != 1) {
                    if (i != 2) {
                        Intrinsics.checkNotNull(null);
                        throw new NoWhenBranchMatchedException();
                    }
                    View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_placeholder, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                    PlaceholderViewHolder baseBindingClick = new PlaceholderViewHolder(viewInflate);
                    // The placeholder holder's root and image fields are filled in here, after
                    // construction.
                    baseBindingClick.root = viewInflate;
                    View viewFindViewById = viewInflate.findViewById(R.id.placeholderLayout);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                    baseBindingClick.placeholder = (ImageView) viewFindViewById;
                    return baseBindingClick;
                }
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_image, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
                // Photo rows get the host as their CallbackRunnable, which requires the mode 0
                // constructor.
                return new PhotoViewHolder(viewInflate2, (CallbackRunnable) this.host);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_allimage, viewGroup, false);
                int i2 = R.id.ivImage;
                // The card must contain ivImage; if it is absent, creation fails with a
                // NullPointerException naming the missing resource.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.ivImage);
                if (imageView != null) {
                    BindingViews bindingViews = new BindingViews((CardView) viewInflate3, imageView, 23, false);
                    eVar = new AllImageViewHolder(this, bindingViews);
                    break;
                } else {
                    String strConcat = "Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i2));
                    throw new NullPointerException(strConcat);
                }
        }
        return eVar;
    }

    /**
     * Rebuilds the mode 0 binder list from listphoto and then refreshes the whole list. A
     * placeholder binder goes in front of the first photo only, so three photos give four rows:
     * the placeholder, then photos at positions 1 to 3. An empty listphoto gives no rows at all.
     * Every PhotoBinder shares the same listselectedphoto and photoAddInterface references.
     */
    public void populateItems(ArrayList listselectedphoto, ArrayList listphoto, ImagePickerActivity photoAddInterface, boolean selectedImageList) {
        int i = 0;
        Intrinsics.checkNotNullParameter(listselectedphoto, "listselectedphoto");
        Intrinsics.checkNotNullParameter(listphoto, "listphoto");
        Intrinsics.checkNotNullParameter(photoAddInterface, "photoAddInterface");
        ArrayList arrayList = (ArrayList) this.items;
        arrayList.clear();
        Log.i("TAG", "mImageList Size: " + this.imageList.size());
        Log.i("TAG", "listphoto Size: " + listphoto.size());
        for (Object obj : listphoto) {
            int i2 = i + 1;
            // The counter goes negative only after integer overflow, which throws instead of
            // continuing.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GalleryData galleryData = (GalleryData) obj;
            if (i == 0) {
                arrayList.add(new PlaceholderBinder());
            }
            Intrinsics.checkNotNullParameter(galleryData, "model");
            PhotoBinder photoBinder = new PhotoBinder();
            photoBinder.selectedPhotos = listselectedphoto;
            photoBinder.galleryData = galleryData;
            photoBinder.photoAddInterface = photoAddInterface;
            arrayList.add(photoBinder);
            i = i2;
        }
        notifyDataSetChanged();
    }
}
