// Stand-in for Glide's DataFetcher as R8 names it.
package com.bumptech.glide.load.data;

public interface e_2 {
}
