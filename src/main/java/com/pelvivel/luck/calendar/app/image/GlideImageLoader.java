/*
 * Image loader strategy that turns a GlideImageConfig into one Glide request for an ImageView. It
 * also clears requests and caches. loadWithConfig checks its inputs, applies the disk cache mode,
 * cross-fade, transformations and placeholder, error and fallback images, and then starts the load
 * into the view. clearWithConfig cancels requests on the main view and any extra views. It then
 * clears Glide's disk and memory caches on the threads Glide requires for each. applyGlideOptions
 * only writes a log line.
 */
package com.pelvivel.luck.calendar.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.agile.frame.http.imageloader.BaseImageLoaderStrategy;
import com.agile.frame.http.imageloader.glide.GlideAgileFrame;
import com.agile.frame.http.imageloader.glide.GlideAppliesOptions;
import com.agile.frame.http.imageloader.glide.GlideRequest;
import com.agile.frame.utils.PreconditionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GlideImageLoader implements BaseImageLoaderStrategy<GlideImageConfig> , GlideAppliesOptions {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        loadWithConfig(ctx,config);
    }

    public void loadWithConfig(final Context context, GlideImageConfig config) {
        // The context, the config and its image view are all required. A missing one fails here,
        // before any Glide request is built.
        PreconditionUtils.checkNotNull(context,"Context is required");
        PreconditionUtils.checkNotNull(config,"ImageConfigImpl is required");
        PreconditionUtils.checkNotNull(config.getImageView(),"ImageView is required");

        // Loads from config.getUrl(); every option below is applied to this single request before
        // it starts.
        GlideRequest<Drawable> glideRequest = GlideAgileFrame.with(context).load(config.getUrl());

        // The mapping is 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA and 4 AUTOMATIC. For example, a
        // strategy of 7 takes the default branch and caches with ALL.
        switch (config.getCacheStrategy()){
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);//默认
        }

        // Cross-fade is added only when transition is true; otherwise the image appears without an
        // animation.
        if(config.isTransition()){
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Each transform call replaces the one before it, so the transformations are gathered and
        // applied together, in this order.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // The list order decides the order of the combined transform: centre crop, then circle
        // crop, rounded corners, blur and finally the custom transformation.
        if(config.isCenterCrop()){
            glideRequest.centerCrop();
            transformations.add(new CenterCrop());
        }
        if(config.isCircleCrop()){
            glideRequest.circleCrop();
            transformations.add(new CircleCrop());
        }
        if(config.isRoundedCorners()){
            // The corner radius is passed through as is; a config with both circle crop and a
            // radius gets both in the combined transform.
            transformations.add(new RoundedCorners(config.getRoundedRadius()));
        }
        if(config.isBlur()){
            transformations.add(new BlurBitmapTransformation(config.getBlurRadius()));
        }
        if(config.getTransformation()!=null){
            transformations.add(config.getTransformation());
        }
        // transform is called only when at least one transformation was gathered, so with none,
        // the built-in crop calls made above are the only ones on the request.
        if(!transformations.isEmpty()){
            glideRequest.transform(transformations.toArray(new Transformation[0]));
        }
        // A resource id of 0 means unset, so the placeholder, error and fallback images are each
        // set only when non-zero.
        if(config.getPlaceholder()!=0){
            glideRequest.placeholder(config.getPlaceholder());
        }
        if(config.getErrorPic() != 0){
            glideRequest.error(config.getErrorPic());
        }

        if(config.getFallbackRes()!=0){
            glideRequest.fallback(config.getFallbackRes());
        }
        // into starts the load and binds the request to this view, so a later clear on the same
        // view cancels it.
        glideRequest.into(config.getImageView());
    }

    @Override
    public void clear(Context context, GlideImageConfig config) {
        clearWithConfig(context,config);
    }

    public void clearWithConfig(Context context, GlideImageConfig config) {
        PreconditionUtils.checkNotNull(context,"Context is required");
        PreconditionUtils.checkNotNull(config,"ImageConfigImpl is required");
        // Unlike loading, clearing allows a null image view and just skips it.
        if(config.getImageView() != null){
            GlideAgileFrame.get(context).getRequestManagerRetriever().get(context).clear(config.getImageView());
        }
        // Each extra view is cleared through the same request manager as the main view.
        if(config.getClearViews() != null && config.getClearViews().length > 0){
            for(ImageView imageView : config.getClearViews()){
                GlideAgileFrame.get(context).getRequestManagerRetriever().get(context).clear(imageView);
            }
        }
        if(config.isClearDisk()){
            // Glide's disk cache must be cleared off the main thread, so the call runs on the io
            // scheduler and this method returns without waiting.
            Completable.fromAction(new Action() {
                @Override
                public void run()  {
                    Glide.get(context).clearDiskCache();
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        if(config.isClearMemory()){
            // Glide's memory cache must be cleared on the main thread, so this call is scheduled
            // there.
            Completable.fromAction(new Action() {
                @Override
                public void run(){
                    Glide.get(context).clearMemory();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // No GlideBuilder options are changed; the method only logs that it was called.
        timber.log.Timber.i("applyGlideOptions");
    }
}
