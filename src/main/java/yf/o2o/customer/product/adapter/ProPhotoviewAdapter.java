/*
 * Pages through product image URLs, creating a new zoomable PhotoView for each page when the
 * ViewPager needs it, loading the image through ImageLoaderUtil and removing the view when the
 * page goes away.
 */
package yf.o2o.customer.product.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 商品大图查看：每页一张可缩放的图片
 */
public class ProPhotoviewAdapter extends PagerAdapter {

    private List<String> urls;
    /**
     * Shared by all pages, but instantiateItem copies the current value into each new PhotoView,
     * so set it before pages are created; later changes do not reach pages that already exist.
     */
    private PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;

    public ProPhotoviewAdapter(List<String> urls) {
        this.urls = urls;
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener) {
        this.onPhotoTapListener = onPhotoTapListener;
    }

    @Override
    public int getCount() {
        // The URL list must not be null.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setOnPhotoTapListener(onPhotoTapListener);
        // Every page is loaded with the square image type.
        ImageLoaderUtil.loadImageFromBigImg(urls.get(position), photoView, ImageLoaderUtil.IMG_TYPE_SQUARE);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
