package imaging;

/** One decode or render result: the bitmap (null when none) and a status, 1000 on success. */
public final class LoadResult {
    /**
     * Typed Object; callers cast it, as EyePageFragment casts it to Bitmap?.
     */
    public Object bitmap;
    public int status;
}
