package E3;

/** Compile-only stand-in for the ads library's ad request, admodel.AdLoadRequest (mapping: play-services.txt). */
public abstract class d_2 {
}
