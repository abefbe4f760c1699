/*
 * Holds a source image plus nine-patch style geometry and enlarges it. Corners outside the
 * scalable column and row keep their size, edge strips stretch along one axis, and the centre
 * stretches along both. Lombok @Data generates the accessors the scaling code reads.
 * point9BitmapScale refuses to run unless isValid confirms that every offset and length is
 * non-negative and fits inside the source. The padding fields are checked by isValid but play no
 * part in the scaling here.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;

import lombok.Data;

@Data
public class Point9Bitmap {
    private CompatibleBitmap source;
    /**
     * Paddings must each be non-negative, left plus right must not exceed the source width, and
     * top plus bottom must not exceed its height.
     */
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    /**
     * Left edge, in source pixels, of the column that stretches horizontally; everything left of
     * it keeps its width.
     */
    private int scaleXPoint;
    /**
     * Top edge of the row that stretches vertically; everything above it keeps its height.
     */
    private int scaleYPoint;
    /**
     * Width of the stretchable column; pixels at or beyond scaleXPoint plus this width keep their
     * width.
     */
    private int scalableXWidth;
    private int scalableYHeight;

    /**
     * Leaves source null, so isValid fails until a source is set.
     */
    public Point9Bitmap(){
    }

    public Point9Bitmap(CompatibleBitmap source, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int scaleXPoint, int scaleYPoint, int scalableXWidth, int scalableYHeight) {
        this.source = source;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.scaleXPoint = scaleXPoint;
        this.scaleYPoint = scaleYPoint;
        this.scalableXWidth = scalableXWidth;
        this.scalableYHeight = scalableYHeight;
    }

    public boolean isValid(){
        if(this.source == null){
            return false;
        }
        if(this.paddingLeft <0){
            return false;
        }
        if(this.paddingRight <0){
            return false;
        }
        if(this.paddingTop <0){
            return false;
        }
        if(this.paddingBottom <0){
            return false;
        }
        if(this.source.getWidth() < this.paddingLeft+this.paddingRight){
            return false;
        }
        if(this.source.getHeight() < this.paddingTop+this.paddingBottom){
            return false;
        }
        if(this.scaleXPoint <0){
            return false;
        }
        if(this.scaleYPoint <0){
            return false;
        }
        if(this.scalableXWidth <0){
            return false;
        }
        if(this.scalableYHeight <0){
            return false;
        }
        if(this.source.getWidth() < this.scaleXPoint+this.scalableXWidth){
            return false;
        }
        if(this.source.getHeight() < this.scaleYPoint+this.scalableYHeight){
            return false;
        }
        return true;
    }



    /**
     * Throws IllegalArgumentException for invalid geometry, a non-positive target, or a target
     * smaller than the source in either dimension, so this method only ever enlarges.
     */
    public CompatibleBitmap point9BitmapScale(int targetWidth, int targetHeight){
        if(!isValid()){
            throw  new IllegalArgumentException("point9Bitmap is  invalid");
        }
        if(targetWidth<=0 || targetHeight<=0){
            throw new IllegalArgumentException("width or height is 0");
        }
        CompatibleBitmap source = getSource();
        if(source == null ){
            throw new IllegalArgumentException("source is null");
        }
        if(targetWidth < source.getWidth() || targetHeight < source.getHeight()){
            throw new IllegalArgumentException("width or height is less than source width or height");
        }
        // These are the fixed sizes right of and below the scalable ranges. For example, a 30-wide
        // source with scaleXPoint 10 and scalableXWidth 5 keeps 15 right-hand pixels, which are
        // drawn flush with the target's right edge.
        int rightNotScalableWidth = (source.getWidth()-getScaleXPoint()-getScalableXWidth());
        int bottomNotScalableHeight = (source.getHeight()-getScaleYPoint()-getScalableYHeight());
        CompatibleBitmap scaleBitmap = CompatibleBitmapFactory.create(targetWidth,targetHeight, CompatibleBitmap.TYPE_INT_RGB);
        CompatibleCanvas scaleCanvas = scaleBitmap.getCanvas();

        
        //画四个角
        scaleCanvas.drawBitmap(source,0,0, getScaleXPoint(),getScaleYPoint(),0,0,getScaleXPoint(),getScaleYPoint());
        scaleCanvas.drawBitmap(source,targetWidth-rightNotScalableWidth,0, targetWidth,getScaleYPoint(), source.getWidth()-rightNotScalableWidth,0, source.getWidth(),getScaleYPoint());
        scaleCanvas.drawBitmap(source,0,targetHeight-bottomNotScalableHeight, getScaleXPoint(),targetHeight, 0,source.getHeight()-bottomNotScalableHeight, getScaleXPoint(),source.getHeight());
        scaleCanvas.drawBitmap(source,targetWidth-rightNotScalableWidth,targetHeight-bottomNotScalableHeight, targetWidth,targetHeight, source.getWidth()-rightNotScalableWidth,source.getHeight()-bottomNotScalableHeight, source.getWidth(),source.getHeight());
        //上下左右四条边
        scaleCanvas.drawBitmap(source,getScaleXPoint(),0, targetWidth-rightNotScalableWidth,getScaleYPoint(), getScaleXPoint(),0, getScaleXPoint()+getScalableXWidth(),getScaleYPoint());
        scaleCanvas.drawBitmap(source,getScaleXPoint(),targetHeight-bottomNotScalableHeight, targetWidth-rightNotScalableWidth,targetHeight, getScaleXPoint(),source.getHeight()-bottomNotScalableHeight, getScaleXPoint()+getScalableXWidth(),source.getHeight());
        scaleCanvas.drawBitmap(source,0,getScaleYPoint(), getScaleXPoint(),targetHeight-bottomNotScalableHeight, 0,getScaleYPoint(), getScaleXPoint(),getScaleYPoint()+getScalableYHeight());
        scaleCanvas.drawBitmap(source,targetWidth-rightNotScalableWidth,getScaleYPoint(), targetWidth,targetHeight-bottomNotScalableHeight, source.getWidth()-rightNotScalableWidth,getScaleYPoint(), source.getWidth(),source.getHeight()-bottomNotScalableHeight);
        //中间镂空区
        scaleCanvas.drawBitmap(source,getScaleXPoint(),getScaleYPoint(), targetWidth-rightNotScalableWidth,targetHeight-bottomNotScalableHeight, getScaleXPoint(),getScaleYPoint(), getScaleXPoint()+getScalableXWidth(),getScaleYPoint()+getScalableYHeight());

        scaleCanvas.dispose();
        return scaleBitmap;
    }
}
