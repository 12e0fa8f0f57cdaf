package l2;

/** Stand-in for Google Mobile Ads' AdRequest.Builder (shrunk name). */
public class AdRequest$Builder {
}
