/*
 * Offers a bean-style API: four constructors, getter and setter pairs for a name, a condition,
 * boolean flags, an action list and a set of beta IPs, plus addAction. Every one of these throws a
 * RuntimeException before touching its arguments. No fields are declared, so setters store nothing
 * and getters never return. Because all constructors throw, no Rule instance can exist, and the
 * instance methods can never be reached on a real object. Each message joins this class's name
 * with the ClassLoader that loaded it, so the log shows which loader picked up the class.
 */
package com.alibaba.apm.scenario.rule;

import java.util.List;
import java.util.Set;

// Stand-in class: the real implementation is supplied by the Pandora container.
public class Rule {

    /**
     * The no-argument constructor throws as well. Instantiation through reflection fails too:
     * Constructor.newInstance wraps this RuntimeException in an InvocationTargetException.
     */
    public Rule() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * actionIds is varargs, so a call with no ids passes an empty array. No argument is inspected,
     * so a null name or an empty id list gives the same exception as valid input.
     */
    public Rule(String name, boolean execBeforeExec, boolean execAfterExec, boolean execAfterThrowing, String... actionIds) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Adds condition between name and the three flags. It builds its own message instead of
     * calling another constructor, so each constructor fails independently.
     */
    public Rule(String name, String condition, boolean execBeforeExec, boolean execAfterExec, boolean execAfterThrowing, String... actionIds) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The widest constructor takes betaIps as a Set<String>. Neither that set nor any other
     * argument is copied, kept or read.
     */
    public Rule(String name, Set<String> betaIps, String condition, boolean execBeforeExec, boolean execAfterExec, boolean execAfterThrowing, String... actionIds) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * No value can come back, so callers never see a default such as null. The exception is the
     * only outcome.
     */
    public String getName() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Nothing is stored, so a later getName() call cannot return what was passed here. It throws
     * anyway.
     */
    public void setName(String name) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Reading the condition throws. Code that tests the result for null or empty never gets that
     * far.
     */
    public String getCondition() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The final modifier only stops reassignment inside this method and has no effect on callers.
     * The same holds for the other final setter parameters.
     */
    public void setCondition(final String condition) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The boolean getter has no false default to return. A condition built on it throws instead of
     * evaluating.
     */
    public boolean isBeforeExec() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Setting the flag throws, so a setter followed by a getter gives two exceptions, not a round
     * trip.
     */
    public void setBeforeExec(final boolean beforeExec) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Like isBeforeExec, it throws before producing any boolean value.
     */
    public boolean isAfterExec() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The argument is ignored. true and false lead to the same exception.
     */
    public void setAfterExec(final boolean afterExec) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Getter for the exception-related flag. It throws with the same message as the other members
     * of this class.
     */
    public boolean isAfterException() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Setter for the same flag. Nothing is kept, and the call throws at once.
     */
    public void setAfterException(final boolean afterException) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * No List is returned, not even an empty one, so code that iterates the actions fails here
     * rather than in the loop.
     */
    public List<String> getActions() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The list passed in is neither read nor changed. Callers keep ownership of it, and the call
     * still throws.
     */
    public void setActions(final List<String> actions) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Throws before adding, so a null or duplicate action id is never checked and has no effect.
     */
    public void addAction(final String action) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Getter for the beta switch. It throws instead of returning a boolean.
     */
    public boolean isBetaEnable() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The beta switch cannot be changed, because the setter throws whatever value it receives.
     */
    public void setBetaEnable(final boolean betaEnable) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * No Set is returned, so callers that test membership or size fail at this call.
     */
    public Set<String> getBetaIps() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The given set is not stored or copied. A null argument gives the same exception as a filled
     * set.
     */
    public void setBetaIps(final Set<String> betaIps) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Throws like every other getter here, so it yields neither true nor false.
     */
    public boolean isPreNotWork() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The parameter name isPreNotWork is not used. The method throws whatever flag is passed.
     */
    public void setPreNotWork(final boolean isPreNotWork) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * This flag's getter throws too, so no combination of the two NotWork flags can be read.
     */
    public boolean isOnlineNotWork() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Setter for the second NotWork flag. Its value is discarded when the method throws.
     */
    public void setOnlineNotWork(final boolean isOnlineNotWork) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Reading the compile flag throws, so code that branches on it does not reach either branch.
     */
    public boolean isToBeCompiled() {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Last setter of the class. It throws, so no part of a Rule's state can be set.
     */
    public void setToBeCompiled(final boolean isToBeCompiled) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.Rule was loaded by ")
                .append(Rule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }
}
