package l2;

/** Stand-in for Google Mobile Ads' AdRequest (shrunk name). */
public class e_2 {
  /**
   * The builder is ignored here, unlike the SDK's AdRequest, which takes its settings.
   */
  public e_2(AdRequest$Builder builder) {}
}
