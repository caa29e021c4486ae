/** Small replacement for the banner library's HolderCreator (com.to.aboomy.banner), not served from a registry. */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/**
 * 为 Banner 的每一页创建视图.
 */
public interface HolderCreator {

  View createView(Context context, int index, Object o);
}
