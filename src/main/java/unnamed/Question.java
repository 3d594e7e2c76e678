/*
 * Holds one question row as DatabaseHelper.loadQuestions reads it; every field is fixed at
 * construction except the bookmark flag.
 */
package unnamed;

/**
 * One question of a test table: its text (may hold HTML), four options, the text of the right
 * option and whether it is bookmarked (1) or not (0).
 */
public class Question {
    private final int id;
    private final String questionText;
    private final String optionA, optionB, optionC, optionD;
    /**
     * Holds the text of the right option, not a letter; the tests find the right button by
     * matching this against each option's text, ignoring case.
     */
    private final String answer;
    /**
     * The only mutable field. Setting it does not touch the database, which
     * DatabaseHelper.updateBookmark writes separately.
     */
    private int bookmarkStatus;

    /**
     * The arguments follow the column order used by loadQuestions: id, question, a, b, c, d,
     * answer and bookmark.
     */
    public Question(int id, String questionText, String optionA, String optionB, String optionC,
                    String optionD, String answer, int bookmarkStatus) {
        this.id = id;
        this.questionText = questionText;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
        this.bookmarkStatus = bookmarkStatus;
    }

    public int getId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public int getBookmarkStatus() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(int bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }
}
