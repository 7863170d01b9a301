package com.pelvivel.luck.calendar.app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.agile.frame.http.imageloader.BaseImageLoaderStrategy;
import com.agile.frame.http.imageloader.glide.GlideAgileFrame;
import com.agile.frame.http.imageloader.glide.GlideAppliesOptions;
import com.agile.frame.http.imageloader.glide.GlideRequest;
import com.agile.frame.utils.PreconditionUtils;
import com.c.a.c.b.i;
import com.c.a.c.d.a.u;
import com.c.a.e_2;
import com.c.a.f_2;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("unchecked")
public class GlideImageLoader implements BaseImageLoaderStrategy<GlideImageConfig> , GlideAppliesOptions {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        loadWithConfig(ctx,config);
    }

    public void loadWithConfig(final Context context, GlideImageConfig config) {
        PreconditionUtils.checkNotNull(context,"Context is required");
        PreconditionUtils.checkNotNull(config,"ImageConfigImpl is required");
        PreconditionUtils.checkNotNull(config.getImageView(),"ImageView is required");

        GlideRequest<Drawable> glideRequest = GlideAgileFrame.with(context).load(config.getUrl());

        switch (config.getCacheStrategy()){
            case 0:
                glideRequest.diskCacheStrategy(i.a);
                break;
            case 1:
                glideRequest.diskCacheStrategy(i.b);
                break;
            case 2:
                glideRequest.diskCacheStrategy(i.d);
                break;
            case 3:
                glideRequest.diskCacheStrategy(i.c);
                break;
            case 4:
                glideRequest.diskCacheStrategy(i.e);
                break;
            default:
                glideRequest.diskCacheStrategy(i.a);//默认
        }

        if(config.isTransition()){
            glideRequest.transition(com.c.a.c.d.c.c_2.c());
        }
        if(config.isCenterCrop()){
            glideRequest.centerCrop();
        }
        if(config.isCircleCrop()){
            glideRequest.circleCrop();
        }
        if(config.isRoundedCorners()){
            glideRequest.transform(new u(config.getRoundedRadius()));
        }
        if(config.isBlur()){
            glideRequest.transform(new BlurBitmapTransformation(config.getBlurRadius()));
        }
        if(config.getTransformation()!=null){
            glideRequest.transform(config.getTransformation());
        }
        if(config.getPlaceholder()!=0){
            glideRequest.placeholder(config.getPlaceholder());
        }
        if(config.getErrorPic() != 0){
            glideRequest.error(config.getErrorPic());
        }

        if(config.getFallbackRes()!=0){
            glideRequest.fallback(config.getFallbackRes());
        }
        glideRequest.into(config.getImageView());
    }

    @Override
    public void clear(Context context, GlideImageConfig config) {
        clearWithConfig(context,config);
    }

    public void clearWithConfig(Context context, GlideImageConfig config) {
        PreconditionUtils.checkNotNull(context,"Context is required");
        PreconditionUtils.checkNotNull(config,"ImageConfigImpl is required");
        if(config.getImageView() != null){
            GlideAgileFrame.get(context).i().a(context).clear(config.getImageView());
        }
        if(config.getClearViews() != null && config.getClearViews().length > 0){
            for(ImageView imageView : config.getClearViews()){
                GlideAgileFrame.get(context).i().a(context).clear(imageView);
            }
        }
        if(config.isClearDisk()){
            Completable.fromAction(new Action() {
                @Override
                public void run()  {
                    e_2.b(context).h();
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        if(config.isClearMemory()){
            Completable.fromAction(new Action() {
                @Override
                public void run(){
                    e_2.b(context).g();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void applyGlideOptions(Context context, f_2 builder) {
        timber.log.Timber.i("applyGlideOptions");
    }
}
