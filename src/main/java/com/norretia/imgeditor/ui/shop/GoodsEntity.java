/*
 * Nested read-only beans for an item-search reply. The top level carries either a success branch
 * or error_response with a message, and the success branch nests result_list, whose map_data holds
 * the items. Fields and getters keep snake_case names, for example getZk_final_price.
 */
package com.norretia.imgeditor.ui.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 淘宝客 taobao.tbk.dg.material.optional 返回.
 */
public class GoodsEntity {

  /**
   * Either field may be null; nothing here ties the two branches together.
   */
  private TbkDgMaterialOptionalResponseBean tbk_dg_material_optional_response;
  private ErrorResponseBean error_response;

  public TbkDgMaterialOptionalResponseBean getTbk_dg_material_optional_response() {
    return tbk_dg_material_optional_response;
  }

  public ErrorResponseBean getError_response() {
    return error_response;
  }

  public static class ErrorResponseBean {
    private String msg;

    public String getMsg() {
      return msg;
    }
  }

  public static class TbkDgMaterialOptionalResponseBean {
    private ResultListBean result_list;

    public ResultListBean getResult_list() {
      return result_list;
    }

    public static class ResultListBean {
      private List<MapDataBean> map_data;

      public List<MapDataBean> getMap_data() {
        return map_data;
      }

      /**
       * Serializable so a single item can be passed in an Intent; the outer wrapper classes are
       * not.
       */
      public static class MapDataBean implements Serializable {
        private String item_id;
        private String title;
        private String pict_url;
        /**
         * SmallImagesBean is Serializable too, since Java serialization of an item fails on a
         * non-serializable field.
         */
        private SmallImagesBean small_images;
        private double zk_final_price;
        private double coupon_amount;
        private String coupon_share_url;
        private String shop_title;
        private long volume;
        private boolean include_mkt;
        private String item_url;

        public String getItem_id() {
          return item_id;
        }

        public String getTitle() {
          return title;
        }

        public String getPict_url() {
          return pict_url;
        }

        public SmallImagesBean getSmall_images() {
          return small_images;
        }

        public double getZk_final_price() {
          return zk_final_price;
        }

        public double getCoupon_amount() {
          return coupon_amount;
        }

        public String getCoupon_share_url() {
          return coupon_share_url;
        }

        public String getShop_title() {
          return shop_title;
        }

        public long getVolume() {
          return volume;
        }

        /**
         * This boolean getter uses the get prefix rather than is, keeping the field name.
         */
        public boolean getInclude_mkt() {
          return include_mkt;
        }

        public String getItem_url() {
          return item_url;
        }

        public static class SmallImagesBean implements Serializable {
          private List<String> string;

          public List<String> getString() {
            return string;
          }
        }
      }
    }
  }
}
