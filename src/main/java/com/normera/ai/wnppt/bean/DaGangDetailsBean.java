/*
 * Models a three-level outline: a title with a list of catalogs, each catalog with a list of
 * sub-catalogs, and each sub-catalog with a list of keypoints that carry a title and content.
 * Every list field starts as an empty ArrayList, so a freshly constructed object can be walked
 * level by level without null checks. The nested classes are static, so any level can be created
 * on its own.
 */
package com.normera.ai.wnppt.bean;

import java.util.ArrayList;
import java.util.List;

public class DaGangDetailsBean {

    private String title;
    /**
     * Initialised empty rather than null, but setCatalogs_list stores whatever it is given,
     * including null. The no-null guarantee therefore holds only until a setter replaces the list,
     * and the same applies to the nested lists.
     */
    private List<CatalogsListBean> catalogs_list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CatalogsListBean> getCatalogs_list() {
        return catalogs_list;
    }

    public void setCatalogs_list(List<CatalogsListBean> catalogs_list) {
        this.catalogs_list = catalogs_list;
    }

    public static class CatalogsListBean {

        private String catalog;
        private List<SubCatalogListBean> sub_catalog_list = new ArrayList<>();

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public List<SubCatalogListBean> getSub_catalog_list() {
            return sub_catalog_list;
        }

        public void setSub_catalog_list(List<SubCatalogListBean> sub_catalog_list) {
            this.sub_catalog_list = sub_catalog_list;
        }

        /**
         * Nested inside CatalogsListBean, so outside this file it is referred to as
         * DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.
         */
        public static class SubCatalogListBean {

            private String sub_catalog_name;
            private List<SubCatalogKeypointListBean> sub_catalog_keypoint_list = new ArrayList<>();

            public String getSub_catalog_name() {
                return sub_catalog_name;
            }

            public void setSub_catalog_name(String sub_catalog_name) {
                this.sub_catalog_name = sub_catalog_name;
            }

            public List<SubCatalogKeypointListBean> getSub_catalog_keypoint_list() {
                return sub_catalog_keypoint_list;
            }

            public void setSub_catalog_keypoint_list(List<SubCatalogKeypointListBean> sub_catalog_keypoint_list) {
                this.sub_catalog_keypoint_list = sub_catalog_keypoint_list;
            }

            public static class SubCatalogKeypointListBean {

                private String keypoint_title;
                /**
                 * The leaf of the outline: a plain title and content string with no further list.
                 */
                private String keypoint_content;

                public String getKeypoint_title() {
                    return keypoint_title;
                }

                public void setKeypoint_title(String keypoint_title) {
                    this.keypoint_title = keypoint_title;
                }

                public String getKeypoint_content() {
                    return keypoint_content;
                }

                public void setKeypoint_content(String keypoint_content) {
                    this.keypoint_content = keypoint_content;
                }
            }
        }
    }
}
