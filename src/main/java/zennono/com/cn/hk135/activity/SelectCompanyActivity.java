package zennono.com.cn.hk135.activity;

/**
 * Company picker of the Jd record form: the company search (searchType 7), which returns int "id"
 * and "name".
 */
public class SelectCompanyActivity extends SearchInspectActivity {

    @Override
    protected int searchType() {
        return 7;
    }
}
