/*
 * One page of the learning list as Gson maps it from JSON: the items sit under "data" and the
 * paging details under "meta".
 */
package garvidor.companyapp.training.BaseModel;

import java.util.List;

public class Ser_Products {
    private List<Obj_Data> data;
    private Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        /**
         * Read from "perPage"; it stays 0 when the answer leaves that key out.
         */
        private int perPage;

        /** The page size: a page with fewer items is the last. */
        public int getPerPage() {
            return perPage;
        }
    }
}
