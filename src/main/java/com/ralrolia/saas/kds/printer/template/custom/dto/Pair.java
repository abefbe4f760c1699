/*
 * Generic holder for two values, fst and snd, built through the all-args constructor.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Two values returned together.
 */
@Data
@AllArgsConstructor
public class Pair<F, S> {

    private F fst;

    private S snd;
}
