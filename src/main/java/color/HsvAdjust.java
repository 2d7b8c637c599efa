/*
 * Immutable value holding two float offsets and an integer index.
 */
package color;

public final class HsvAdjust {
    public final float offsetX;
    public final float offsetY;
	public final int index;

    public HsvAdjust(float offsetX, float offsetY, int index) {
		this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
