// Stand-in for the MVPArms framework (me.jessyan arms, not served by any registry) that the maker's framework was renamed from: only the class this app names, written from its caller.
package com.jess.arms.http.imageloader.glide;

/** The app only names this class (its name as a cache key, and in an instanceof check); nothing creates one. */
public class BlurTransformation {
}
