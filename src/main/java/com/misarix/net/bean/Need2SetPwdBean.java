/*
 * A response bean whose data holds a needToSet flag, reached through isNeedToSet and setNeedToSet,
 * and a public errMsg. Need2SetPwd is an inner class, so it keeps a reference to its enclosing
 * bean.
 */
package com.misarix.net.bean;

import java.io.Serializable;

public class Need2SetPwdBean extends BaseBean {

    public Need2SetPwd data;

    public class Need2SetPwd implements Serializable {

        /**
         * Reads false until setNeedToSet is called or a value is stored.
         */
        private boolean needToSet;

        public  String errMsg;


        public boolean isNeedToSet() {
            return needToSet;
        }

        public void setNeedToSet(boolean needToSet) {
            this.needToSet = needToSet;
        }


    }


}
