/*
 * Wrapper holding a list of per-shop ThreadConfigModel entries.
 */
package com.ralrolia.saas.pos.common.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThreadConfigModelList {

    /**
     * Initialised empty, so reading it never returns null by default.
     */
    private List<ThreadConfigModel> threadConfigModels = new ArrayList<ThreadConfigModel>();

}
