package com.ralrolia.saas.pos.jni.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CmdResultDTO {

    /**
     * Exit code of execution
     */
    private int exitCode;

    /**
     * Console output of execution
     */
    private String consoleResult;

    /**
     * Console output as a list
     */
    private List<String> consoleResultList = new ArrayList<>();
}
