/*
 * Holds one page of enable-setting records from a paged query: four paging counters plus the
 * records themselves as ListBean entries. The class has no setters or constructors, so its fields
 * stay null unless something fills them reflectively, as a JSON deserializer does. The getters
 * hand back the stored values directly.
 */
package com.pelnelix.electricguard.module.enablesetting;

import java.util.List;

public class EnableSettingBatchResposne {

    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private Integer pages;
    /**
     * May be null when the response carries no list. The getter returns this same list object, so
     * changes made through it change this page.
     */
    private List<ListBean> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One enable-setting record. Its fields also have only getters, and updateTime, settingType
     * and settingItems stay unparsed strings here.
     */
    public  static class ListBean {

        /// <summary>
        /// 主键Id
        /// </summary>
        private  Integer id ;

      /// <summary>
      /// 使能设置名称
      /// </summary>
      private String enableName ;

      /// <summary>
      /// 使能设置模板类型
      /// </summary>
      private String type ;

      /// <summary>
      ///  使能设置类型
      /// </summary>
      private String settingType ;

      /// <summary>
      ///  使能设置类型子项
      /// </summary>
      private String settingItems ;

      /// <summary>
      ///  更新时间
      /// </summary>
      private  String updateTime ;

        public Integer getId() {
            return id;
        }

        public String getEnableName() {
            return enableName;
        }

        public String getType() {
            return type;
        }

        public String getSettingType() {
            return settingType;
        }

        public String getSettingItems() {
            return settingItems;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
